// Stand-in for kotlin.ranges.IntRange (obfuscated k7.d_2), built as (first, last, step).
package k7;

public final class d_2 extends b_2 {
   public d_2(int first, int last, int step) {
      super(first, last, step);
   }

   public d_2(int first, int last) {
      super(first, last, 1);
   }

   public boolean contains(int value) {
      return H <= value && value <= L;
   }
}
