// Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter (obfuscated u3.n_2).
package u3;

public final class n_2 {
   public final float fontScale;

   public n_2(float fontScale) {
      this.fontScale = fontScale;
   }

   public float convertSpToDp(float sp) {
      return sp * fontScale;
   }

   public float convertDpToSp(float dp) {
      // A zero scale gives 0 here, whereas Compose's linear converter just divides.
      return fontScale == 0f ? 0f : dp / fontScale;
   }
}
