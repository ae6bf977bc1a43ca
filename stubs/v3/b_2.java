// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory (obfuscated v3.b_2):
// a(fontScale) = forScale. Only the linear conversion is known here, so there is no table converter (null);
// the caller then makes the linear one.
package v3;

public final class b_2 {
   private b_2() {
   }

   public static u3.n_2 a(float fontScale) {
      return null;
   }
}
