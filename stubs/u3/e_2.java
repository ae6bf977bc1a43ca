// Stand-in for androidx.compose.ui.unit.DensityImpl with its font-scale converter (obfuscated u3.e_2).
package u3;

public final class e_2 implements c_2 {
   private final float density;
   private final float fontScale;
   /** The font-scale converter; null means linear. */
   public final n_2 converter;

   public e_2(float density, float fontScale, n_2 converter) {
      this.density = density;
      this.fontScale = fontScale;
      this.converter = converter;
   }

   @Override
   public float b() {
      return density;
   }

   @Override
   public float fontScale() {
      return fontScale;
   }
}
