// Stand-in for androidx.compose.ui.unit.Density (obfuscated u3.c_2): b() = density, x = Dp.toPx,
// p0 = Int.toDp, N = Dp.roundToPx.
package u3;

public interface c_2 {
   /** Pixels per dp. */
   float b();

   /** Pixels per sp per dp. */
   default float fontScale() {
      return 1f;
   }

   /** Dp.toPx. */
   default float x(float dp) {
      return dp * b();
   }

   /** Dp.toPx of a whole number of dp. */
   default float x(int dp) {
      return x((float) dp);
   }

   /** Dp.toPx under its readable name. */
   default float toPx(float dp) {
      return x(dp);
   }

   /** Dp.toPx under the name the app's draw blocks use. */
   default float dpToPx(float dp) {
      return x(dp);
   }

   /** Int (px).toDp. */
   default float p0(int px) {
      return px / b();
   }

   /** Dp.roundToPx. */
   default int N(float dp) {
      return Math.round(x(dp));
   }
}
