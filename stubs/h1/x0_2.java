// Stand-in for androidx.compose.foundation.text.BasicTextKt (obfuscated h1.x0_2): BasicText. Emits a leaf node
// that shows the text; nothing is measured or drawn.
package h1;

public final class x0_2 {
   private x0_2() {
   }

   /** BasicText(text, modifier, style, overflow, softWrap, maxLines, minLines, composer, changed, defaults). */
   public static void b(String text, y1.p_2 modifier, i3.k0_2 style, int overflow, boolean softWrap, int maxLines,
         int minLines, m1.o_2 composer, int changed, int defaults) {
      composer.emitLeaf(modifier == null ? y1.m_2.a : modifier).texts.add(text);
   }

   /** BasicText(annotated text, modifier, style, softWrap, maxLines, minLines, inlineContent, composer, changed). */
   public static void a(i3.g_2 text, y1.p_2 modifier, i3.k0_2 style, boolean softWrap, int maxLines, int minLines,
         Object inlineContent, m1.o_2 composer, int changed) {
      composer.emitLeaf(modifier == null ? y1.m_2.a : modifier).texts.add(text.L);
   }
}
