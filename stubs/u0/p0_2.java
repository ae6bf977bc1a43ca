// Stand-in for androidx.compose.animation.Scale (obfuscated u0.p0_2): scale, transformOrigin (packed), spec.
package u0;

public final class p0_2 {
   public final float a;
   public final long b;
   public final v0.i_2 c;

   public p0_2(float scale, long transformOrigin, v0.i_2 animationSpec) {
      this.a = scale;
      this.b = transformOrigin;
      this.c = animationSpec;
   }
}
