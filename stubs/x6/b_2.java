// Stand-in for kotlin.enums.EnumEntriesList (obfuscated x6.b_2).
package x6;

import java.util.AbstractList;

/**
 * A bad index throws ArrayIndexOutOfBoundsException, unlike Kotlin's plain
 * IndexOutOfBoundsException.
 */
public final class b_2<E extends Enum<E>> extends AbstractList<E> implements a_2<E> {
   private final E[] entries;

   public b_2(E[] entries) {
      this.entries = entries;
   }

   @Override
   public E get(int index) {
      return entries[index];
   }

   @Override
   public int size() {
      return entries.length;
   }
}
