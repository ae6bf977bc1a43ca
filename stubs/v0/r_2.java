// Stand-in for androidx.compose.animation.core.CubicBezierEasing (obfuscated v0.r_2): an easing curve through
// the control points (a, b) and (c, d).
package v0;

public final class r_2 {
   public final float a;
   public final float b;
   public final float c;
   public final float d;

   public r_2(float a, float b, float c, float d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
