// Stand-in for androidx.compose.ui.graphics.ColorKt and helpers as R8 merged them (obfuscated f2.n_2):
// c(int argb) / d(long argb) = Color(...), u = toArgb, l = lerp, g = TransformOrigin / offset pack of two floats,
// r = IntRect.toAndroidRect.
package f2;

public final class n_2 {
   private n_2() {
   }

   /** Color(argb). */
   public static long c(int argb) {
      return (long) argb << 32;
   }

   /** Color(0xAARRGGBB as a long). */
   public static long d(long argb) {
      return c((int) argb);
   }

   /** Color.toArgb. */
   public static int u(long color) {
      return (int) (color >>> 32);
   }

   /** lerp(start, stop, fraction), channel by channel. */
   public static long l(long start, long stop, float fraction) {
      int s = u(start);
      int e = u(stop);
      int out = 0;
      for (int shift = 0; shift < 32; shift += 8) {
         int a = s >>> shift & 0xFF;
         int b = e >>> shift & 0xFF;
         int v = Math.round(a + (b - a) * fraction);
         out |= Math.max(0, Math.min(255, v)) << shift;
      }
      return c(out);
   }

   /** Packs two floats (x high, y low), as TransformOrigin and Offset do. */
   public static long g(float x, float y) {
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
   }

   /** IntRect.toAndroidRect. */
   public static android.graphics.Rect r(u3.k_2 rect) {
      return new android.graphics.Rect(rect.a, rect.b, rect.c, rect.d);
   }

   /** Rect.toAndroidRectF. */
   public static android.graphics.RectF toRectF(e2.c_2 rect) {
      return new android.graphics.RectF(rect.a, rect.b, rect.c, rect.d);
   }

   /** Matrix.setFrom(values): the android matrix from a Compose float[16] matrix. */
   public static void multiply(android.graphics.Matrix matrix, float[] v) {
      matrix.setValues(new float[] {v[0], v[4], v[12], v[1], v[5], v[13], v[3], v[7], v[15]});
   }

   /** values.setFrom(matrix): the Compose float[16] matrix from an android matrix. */
   public static void applyMatrix(android.graphics.Matrix matrix, float[] v) {
      float[] m = new float[9];
      matrix.getValues(m);
      graphics.FloatMatrixOps.setIdentity(v);
      v[0] = m[0];
      v[4] = m[1];
      v[12] = m[2];
      v[1] = m[3];
      v[5] = m[4];
      v[13] = m[5];
      v[3] = m[6];
      v[7] = m[7];
      v[15] = m[8];
   }
}
