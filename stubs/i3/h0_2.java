// Stand-in for androidx.compose.ui.text.TextLayoutResult (obfuscated i3.h0_2): a = its input, b = its
// MultiParagraph. Nothing lays text out here, so none is made by the stand-ins.
package i3;

public final class h0_2 {
   public final g0_2 a;
   public final p_2 b;

   public h0_2(g0_2 input, p_2 multiParagraph) {
      this.a = input;
      this.b = multiParagraph;
   }

   /** getLineStart. */
   public int f(int line) {
      return line == 0 ? 0 : b.c(line - 1, false);
   }

   /** getBidiRunDirection: 1 for right-to-left at offset, else 0. */
   public int a(int offset) {
      int line = b.d(offset);
      return layoutOf(line).isRtlCharAt(offset - startOf(line)) ? 1 : 0;
   }

   /** getParagraphDirection: 1 for a right-to-left paragraph at offset, else 0. */
   public int g(int offset) {
      int line = b.d(offset);
      r_2 p = paragraphOf(line);
      return p.a_3.d.layout.getParagraphDirection(line - p.d) == android.text.Layout.DIR_RIGHT_TO_LEFT ? 1 : 0;
   }

   private r_2 paragraphOf(int line) {
      for (r_2 p : b.h) if (line < p.e) return p;
      return b.h.get(b.h.size() - 1);
   }

   private android.text.Layout layoutOf(int line) {
      return paragraphOf(line).a_3.d.layout;
   }

   private int startOf(int line) {
      return paragraphOf(line).b;
   }
}
