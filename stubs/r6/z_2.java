// Stand-in for kotlin.collections.SetsKt (obfuscated r6.z_2): T = setOf(vararg), R = plus(elements).
package r6;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Builds sets through Kotlin's SetsKt; R and plus return a new LinkedHashSet copy and leave the
 * given set unchanged.
 */
public final class z_2 {
   private z_2() {
   }

   /** setOf(vararg elements): an insertion-ordered set. */
   @SafeVarargs
   public static <T> Set<T> T(T... elements) {
      return kotlin.collections.SetsKt.setOf(elements);
   }

   /** plus(elements). */
   public static <T> LinkedHashSet<T> R(Set<? extends T> set, Iterable<? extends T> elements) {
      LinkedHashSet<T> result = new LinkedHashSet<>(set);
      kotlin.collections.CollectionsKt.addAll(result, elements);
      return result;
   }

   @SafeVarargs
   public static <T> Set<T> setOf(T... elements) {
      return T(elements);
   }

   @SafeVarargs
   public static <T> Set<T> of(T... elements) {
      return T(elements);
   }

   /** plus(element). */
   public static <T> Set<T> plus(Set<? extends T> set, T element) {
      LinkedHashSet<T> result = new LinkedHashSet<>(set);
      result.add(element);
      return result;
   }
}
