// Stand-in for kotlin.ranges.IntProgressionIterator (obfuscated k7.c_2; M = the next value).
package k7;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Unlike Kotlin's private next value, M is public, so callers can move the iteration.
 */
public final class c_2 implements Iterator<Integer> {
   private final int step;
   private final int finalElement;
   private boolean hasNext;
   public int M;

   public c_2(int first, int last, int step) {
      this.step = step;
      this.finalElement = last;
      this.hasNext = step > 0 ? first <= last : first >= last;
      this.M = hasNext ? first : last;
   }

   @Override
   public boolean hasNext() {
      return hasNext;
   }

   public int nextInt() {
      int value = M;
      if (value == finalElement) {
         if (!hasNext) {
            throw new NoSuchElementException();
         }
         hasNext = false;
      } else {
         M += step;
      }
      return value;
   }

   @Override
   public Integer next() {
      return nextInt();
   }
}
