// Stand-in for the androidx.compose.foundation.gestures holder of the vertical Orientation the callers read
// (obfuscated y0.g0_2): a = Orientation.Vertical.
package y0;

public final class g0_2 {
   public static final f0_2 a = f0_2.Vertical;

   private g0_2() {
   }
}
