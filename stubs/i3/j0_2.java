// Stand-in for androidx.compose.ui.text.TextRange's helpers (obfuscated i3.j0_2). A range is packed in a long:
// start in the high 32 bits, end in the low 32. b = Zero; f/b(r) = collapsed, e = min, d = max, a = equals.
package i3;

public final class j0_2 {
   public static final long b = 0L;

   private j0_2() {
   }

   public static long pack(int start, int end) {
      return ((long) start << 32) | (end & 0xffffffffL);
   }

   static int start(long range) {
      return (int) (range >> 32);
   }

   static int end(long range) {
      return (int) range;
   }

   public static boolean f(long range) {
      return start(range) == end(range);
   }

   public static boolean b(long range) {
      return f(range);
   }

   public static int e(long range) {
      return Math.min(start(range), end(range));
   }

   public static int d(long range) {
      return Math.max(start(range), end(range));
   }

   public static boolean a(long range, long other) {
      return range == other;
   }
}
