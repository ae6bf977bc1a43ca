// Stand-in for androidx.compose.ui.draw.DrawModifierKt (obfuscated androidx.compose.ui.draw.a_2):
// a = drawBehind, b = drawWithCache, c = drawWithContent. Nothing is drawn: the blocks are kept, not run.
package androidx.compose.ui.draw;

public final class a_2 {
   private a_2() {
   }

   public static y1.p_2 a(y1.p_2 modifier, kotlin.jvm.functions.Function1 onDraw) {
      return modifier.e(new Draw(onDraw));
   }

   public static y1.p_2 b(y1.p_2 modifier, kotlin.jvm.functions.Function1 onBuildDrawCache) {
      return modifier.e(new Draw(onBuildDrawCache));
   }

   public static y1.p_2 c(y1.p_2 modifier, kotlin.jvm.functions.Function1 onDraw) {
      return modifier.e(new Draw(onDraw));
   }

   /** A draw element: its block, kept. */
   static final class Draw implements y1.p_2 {
      final kotlin.jvm.functions.Function1 block;

      Draw(kotlin.jvm.functions.Function1 block) {
         this.block = block;
      }
   }
}
