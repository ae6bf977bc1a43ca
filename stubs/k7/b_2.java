// Stand-in for kotlin.ranges.IntProgression (obfuscated k7.b_2; H = first, L = last, M = step).
package k7;

/**
 * Unlike Kotlin, allows step Int.MIN_VALUE and has no element-wise equals or hashCode.
 */
public class b_2 implements Iterable<Integer> {
   public final int H;
   public final int L;
   public final int M;

   public b_2(int first, int last, int step) {
      if (step == 0) {
         throw new IllegalArgumentException("Step must be non-zero.");
      }
      this.H = first;
      this.L = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
      this.M = step;
   }

   public boolean isEmpty() {
      return M > 0 ? H > L : H < L;
   }

   public int size() {
      return isEmpty() ? 0 : (int) (((long) L - H) / M + 1);
   }

   @Override
   public c_2 iterator() {
      return new c_2(H, L, M);
   }

   @Override
   public String toString() {
      return M > 0 ? H + ".." + L + " step " + M : H + " downTo " + L + " step " + -M;
   }
}
