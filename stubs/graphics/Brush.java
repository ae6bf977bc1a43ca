// Stand-in for androidx.compose.ui.graphics.Brush (the name the code uses: graphics.Brush).
package graphics;

public abstract class Brush {
   /**
    * Brush.horizontalGradient(colors, startX, endX, tileMode) with the Kotlin defaults mask (2: startX 0,
    * 4: endX infinite, 8: tileMode clamp): a LinearGradient along y = 0.
    */
   public static Brush horizontalGradient(java.util.List<?> colors, float startX, float endX, int mask) {
      float from = (mask & 2) != 0 ? 0f : startX;
      float to = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX;
      return new y_2(colors, null, (long) Float.floatToRawIntBits(from) << 32, (long) Float.floatToRawIntBits(to) << 32);
   }
}
