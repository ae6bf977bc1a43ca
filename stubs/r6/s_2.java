// Stand-in for kotlin.collections.EmptyList (obfuscated r6.s_2; H = INSTANCE = EMPTY = the instance).
// Raw supertype on purpose: the instance is assigned to lists of any element type.
package r6;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class s_2 extends AbstractList implements RandomAccess, Serializable {
   public static final s_2 H = new s_2();
   public static final s_2 INSTANCE = H;
   public static final s_2 EMPTY = H;

   private s_2() {
   }

   @Override
   public Object get(int index) {
      throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
   }

   @Override
   public int size() {
      return 0;
   }

   @Override
   public String toString() {
      return "[]";
   }
}
