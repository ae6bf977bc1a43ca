// Stand-in for androidx.compose.ui.layout LayoutModifierKt / OnGloballyPositionedModifierKt (obfuscated
// androidx.compose.ui.layout.a_2): a = layout(measure), b = onGloballyPositioned. Nothing is measured or
// placed: the blocks are kept, not run.
package androidx.compose.ui.layout;

public final class a_2 {
   private a_2() {
   }

   public static y1.p_2 a(y1.p_2 modifier, kotlin.jvm.functions.Function3 measure) {
      return modifier.e(new Block(measure));
   }

   public static y1.p_2 b(y1.p_2 modifier, kotlin.jvm.functions.Function1 onGloballyPositioned) {
      return modifier.e(new Block(onGloballyPositioned));
   }

   /** A layout element: its block, kept. */
   static final class Block implements y1.p_2 {
      final Object block;

      Block(Object block) {
         this.block = block;
      }
   }
}
