// Stand-in for androidx.compose.animation.Slide (obfuscated u0.s0_2): slideOffset function and spec.
package u0;

public final class s0_2 {
   public final Object a;
   public final v0.i_2 b;

   public s0_2(Object slideOffset, v0.i_2 animationSpec) {
      this.a = slideOffset;
      this.b = animationSpec;
   }
}
