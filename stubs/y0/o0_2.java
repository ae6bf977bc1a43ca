// Stand-in for androidx.compose.foundation.gestures' drag constants (obfuscated y0.o0_2): a and b = the two
// distances (dp) a drag event is handled with. Nothing is measured here, so both are 0.
package y0;

public final class o0_2 {
   public static final float a = 0f;
   public static final float b = 0f;

   private o0_2() {
   }
}
