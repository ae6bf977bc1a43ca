// Stand-in for the R8-merged helper a0.o_2 of emoji2's font-provider lookup (the API < 28 signature
// reader; s4.c_2 extends it for API 28), with Compose's Brush.verticalGradient (j) merged in. (Its
// radialGradient i is not here.)
package a0;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class o_2 {
   public final int variant;

   public o_2(int variant) {
      this.variant = variant;
   }

   /** The signing signatures of package packageName. */
   @SuppressWarnings("deprecation")
   public Signature[] f(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
      return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
   }

   /** Brush.verticalGradient(colors, startY, endY): a LinearGradient from (0, startY) to (0, endY). */
   public static graphics.Brush j(java.util.List<?> colors, float startY, float endY) {
      return new graphics.y_2(colors, null, Float.floatToRawIntBits(startY) & 0xffffffffL,
            Float.floatToRawIntBits(endY) & 0xffffffffL);
   }

   /** Brush.radialGradient(colorStops, center, radius): the stop colors and offsets kept around center. */
   public static graphics.Brush i(q6.i_2[] colorStops, long center, float radius) {
      java.util.List<Object> colors = new java.util.ArrayList<>();
      java.util.List<Object> stops = new java.util.ArrayList<>();
      for (q6.i_2 stop : colorStops) {
         stops.add(stop.H);
         colors.add(stop.L);
      }
      return new graphics.y_2(colors, stops, center, center);
   }
}
