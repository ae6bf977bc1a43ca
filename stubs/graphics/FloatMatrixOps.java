// Stand-in for androidx.compose.ui.graphics.Matrix's operations on its float[16] values (the name the code uses:
// graphics.FloatMatrixOps): newIdentity, setIdentity (reset), translate.
package graphics;

public final class FloatMatrixOps {
   private FloatMatrixOps() {
   }

   public static float[] newIdentity() {
      float[] values = new float[16];
      setIdentity(values);
      return values;
   }

   public static void setIdentity(float[] values) {
      for (int i = 0; i < 16; i++) values[i] = i % 5 == 0 ? 1f : 0f;
   }

   /** Matrix.translate(x, y): post-multiplies by a translation. */
   public static void translate(float[] v, float x, float y) {
      for (int row = 0; row < 4; row++) {
         v[12 + row] = v[row] * x + v[4 + row] * y + v[12 + row];
      }
   }
}
