// Stand-in for androidx.compose.foundation's fling (spline decay) constants (obfuscated w0.x_2): a = the scroll
// friction, b = the deceleration rate ln(0.78)/ln(0.9), c = b - 1 (the platform's OverScroller values).
package w0;

public final class x_2 {
   public static final float a = 0.015F;
   public static final float b = (float) (Math.log(0.78) / Math.log(0.9));
   public static final float c = b - 1.0F;

   private x_2() {
   }
}
