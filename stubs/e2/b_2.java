// Stand-in for androidx.compose.ui.geometry.Offset (obfuscated e2.b_2): boxed (a = the packed value, x in the
// high 32 float bits, y in the low) with R8-merged statics: d = minus, e = plus, c = getDistance,
// f = times, a = copy with defaults.
package e2;

public final class b_2 {
   public final long a;

   public b_2(long packed) {
      this.a = packed;
   }

   static float x(long offset) {
      return Float.intBitsToFloat((int) (offset >> 32));
   }

   static float y(long offset) {
      return Float.intBitsToFloat((int) offset);
   }

   static long pack(float x, float y) {
      return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
   }

   /** minus. */
   public static long d(long first, long second) {
      return pack(x(first) - x(second), y(first) - y(second));
   }

   /** plus. */
   public static long e(long first, long second) {
      return pack(x(first) + x(second), y(first) + y(second));
   }

   /** getDistance. */
   public static float c(long offset) {
      float x = x(offset);
      float y = y(offset);
      return (float) Math.sqrt(x * x + y * y);
   }

   /** times(operand). */
   public static long f(float operand, long offset) {
      return pack(x(offset) * operand, y(offset) * operand);
   }

   /** copy(y = y) with defaults: bit 1 keeps x. */
   public static long a(long offset, float y, int defaults) {
      return pack(x(offset), (defaults & 2) != 0 ? y(offset) : y);
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof b_2 && ((b_2) o).a == a;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(a);
   }

   @Override
   public String toString() {
      return "Offset(" + x(a) + ", " + y(a) + ")";
   }
}
