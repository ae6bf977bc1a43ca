// Stand-in for kotlin.collections.ArraysKt (obfuscated r6.k_2): K0 = filterNotNull, L0 = first,
// O0 = toList (int[]), x0 = asList.
package r6;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class k_2 {
   private k_2() {
   }

   /** filterNotNull(). */
   public static <T> ArrayList<T> K0(T[] array) {
      ArrayList<T> out = new ArrayList<>();
      for (T item : array) {
         if (item != null) {
            out.add(item);
         }
      }
      return out;
   }

   /** first(): the first element; NoSuchElementException when empty. */
   public static <T> T L0(T[] array) {
      return kotlin.collections.ArraysKt.first(array);
   }

   /** toList(). */
   public static List<Integer> O0(int[] array) {
      return kotlin.collections.ArraysKt.toList(array);
   }

   /** asList(). */
   @SafeVarargs
   public static <T> List<T> x0(T... array) {
      return Arrays.asList(array);
   }

   public static <T> ArrayList<T> filterNotNull(T[] array) {
      return K0(array);
   }

   public static <T> T first(T[] array) {
      return L0(array);
   }

   /** fill(element, fromIndex, toIndex) of array (arguments in this order). */
   public static void fill(int fromIndex, int toIndex, Object element, Object[] array) {
      Arrays.fill(array, fromIndex, toIndex, element);
   }
}
