// Stand-in for androidx.compose.ui.graphics.TransformOrigin's companion (obfuscated graphics.m0_2):
// b = Center, the packed pair (0.5, 0.5).
package graphics;

public final class m0_2 {
   public static final long b = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL;

   private m0_2() {
   }
}
