// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt___CollectionsKt part, obfuscated
// r6.l_2). Hands on to kotlin.collections.CollectionsKt.
package r6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class l_2 {
   private l_2() {
   }

   /** sortedWith(comparator). */
   public static <T> List<T> B0(Iterable<? extends T> items, Comparator<? super T> comparator) {
      return CollectionsKt.sortedWith(items, comparator);
   }

   /** take(n). */
   public static <T> List<T> C0(Iterable<? extends T> items, int n) {
      return CollectionsKt.take(items, n);
   }

   /** toList(). */
   public static <T> List<T> F0(Iterable<? extends T> items) {
      return CollectionsKt.toList(items);
   }

   /** toMutableList(). */
   public static <T> ArrayList<T> G0(Collection<? extends T> items) {
      return new ArrayList<>(items);
   }

   /** toSet(). */
   public static <T> Set<T> I0(Iterable<? extends T> items) {
      return CollectionsKt.toSet(items);
   }

   /** distinct(). */
   public static <T> List<T> l0(Iterable<? extends T> items) {
      return CollectionsKt.distinct(items);
   }

   /** last(). */
   public static <T> T n0(List<? extends T> items) {
      return CollectionsKt.last(items);
   }

   /** first(). */
   public static <T> T p0(List<? extends T> items) {
      return CollectionsKt.first(items);
   }

   /** lastOrNull(). */
   public static <T> T v0(List<? extends T> items) {
      return CollectionsKt.lastOrNull(items);
   }

   /** plus(elements). */
   public static <T> ArrayList<T> x0(Collection<? extends T> items, Iterable<? extends T> elements) {
      ArrayList<T> result = new ArrayList<>(items);
      CollectionsKt.addAll(result, elements);
      return result;
   }

   /**
    * joinToString(separator, prefix, postfix, transform) with a $default mask: bit 2 prefix, bit 4
    * postfix, bit 32 transform.
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static String t0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
         kotlin.jvm.functions.Function1 transform, int mask) {
      // Unlike the library's joinToString$default, this method never reads bit 1, so the separator
      // is used exactly as passed. For example, a mask of 1 with a null separator does not become
      // ", " here. Limit and truncated have no parameters: they are fixed at -1 and "...".
      return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
            -1, "...", (mask & 32) != 0 ? null : transform);
   }

   // Descriptive names of the same functions, used by callers that knew them by these names.

   public static boolean contains(Iterable<?> items, Object element) {
      return CollectionsKt.contains(items, element);
   }

   public static <T> List<T> distinct(Iterable<? extends T> items) {
      return l0(items);
   }

   /** drop(1). */
   public static <T> List<T> dropFirst(Iterable<? extends T> items) {
      return CollectionsKt.drop(items, 1);
   }

   public static <T> T firstOrNull(List<? extends T> items) {
      return CollectionsKt.firstOrNull(items);
   }

   public static <T> T firstOrNull(Iterable<? extends T> items) {
      return CollectionsKt.firstOrNull(items);
   }

   public static <T> T firstOrNull(T[] items) {
      return kotlin.collections.ArraysKt.firstOrNull(items);
   }

   public static <T> T first(List<? extends T> items) {
      return CollectionsKt.first(items);
   }

   public static <T> T single(List<? extends T> items) {
      return CollectionsKt.single(items);
   }

   @SuppressWarnings("rawtypes")
   public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
         kotlin.jvm.functions.Function1 transform, int mask) {
      // Bit 1 is applied here, not in t0: with mask 1 the separator becomes ", " before t0 reads
      // the prefix, postfix and transform bits from the same mask.
      return t0(items, (mask & 1) != 0 ? ", " : separator, prefix, postfix, transform, mask);
   }

   public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> elements) {
      return x0(items, elements);
   }

   public static <T> ArrayList<T> plusList(Collection<? extends T> items, Iterable<? extends T> elements) {
      return x0(items, elements);
   }

   public static <T> ArrayList<T> plusElement(Collection<? extends T> items, T element) {
      ArrayList<T> result = new ArrayList<>(items);
      result.add(element);
      return result;
   }

   public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
      return B0(items, comparator);
   }

   public static <T> List<T> take(Iterable<? extends T> items, int n) {
      return C0(items, n);
   }

   public static <T> List<T> toList(Iterable<? extends T> items) {
      return F0(items);
   }

   public static <T> ArrayList<T> toMutable(Collection<? extends T> items) {
      return G0(items);
   }

   public static <T> Set<T> toSet(Iterable<? extends T> items) {
      return I0(items);
   }

   /** The list itself, seen as read-only. */
   public static <T> List<T> readOnlyList(List<T> items) {
      return items;
   }

   /** listOf(element). */
   public static <T> List<T> listOfOne(T element) {
      return java.util.Collections.singletonList(element);
   }

   /** listOf(vararg elements). */
   @SafeVarargs
   public static <T> List<T> listOfAll(T... elements) {
      return CollectionsKt.listOf(elements);
   }
}
