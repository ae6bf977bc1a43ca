// Stand-in for kotlin.jvm.internal.ArrayIterator (obfuscated f7.b_2).
package f7;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2<T> implements Iterator<T> {
   private final T[] array;
   private int index;

   public b_2(T[] array) {
      this.array = array;
   }

   @Override
   public boolean hasNext() {
      return index < array.length;
   }

   @Override
   public T next() {
      if (index >= array.length) {
         // The message is only the index; Kotlin's ArrayIterator passes on the message of the
         // ArrayIndexOutOfBoundsException it catches.
         throw new NoSuchElementException(String.valueOf(index));
      }
      return array[index++];
   }
}
