// Stand-in for androidx.compose.ui.unit.Constraints (obfuscated u3.a_2) as a packed long: max width in the
// high 32 bits, max height in the low 32 bits, Integer.MAX_VALUE for unbounded (minimums are 0).
package u3;

public final class a_2 {
   public static final int INFINITY = Integer.MAX_VALUE;

   private a_2() {
   }

   /** Constraints(maxWidth, maxHeight). */
   public static long a(int maxWidth, int maxHeight) {
      return (long) maxWidth << 32 | maxHeight & 0xFFFFFFFFL;
   }

   /** hasBoundedWidth. */
   public static boolean d(long constraints) {
      return h(constraints) != INFINITY;
   }

   /** hasBoundedHeight. */
   public static boolean c(long constraints) {
      return g(constraints) != INFINITY;
   }

   /** maxWidth. */
   public static int h(long constraints) {
      return (int) (constraints >>> 32);
   }

   /** maxHeight. */
   public static int g(long constraints) {
      return (int) constraints;
   }
}
