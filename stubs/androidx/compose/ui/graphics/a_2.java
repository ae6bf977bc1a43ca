// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (obfuscated androidx.compose.ui.graphics.a_2):
// a(modifier, block) = graphicsLayer. Nothing is drawn: the block is kept, not run, and records nothing.
package androidx.compose.ui.graphics;

public final class a_2 {
   private a_2() {
   }

   public static y1.p_2 a(y1.p_2 modifier, kotlin.jvm.functions.Function1 block) {
      return modifier.e(new Layer(block));
   }

   /** The graphicsLayer element: its block, kept. */
   static final class Layer implements y1.p_2 {
      final kotlin.jvm.functions.Function1 block;

      Layer(kotlin.jvm.functions.Function1 block) {
         this.block = block;
      }
   }
}
