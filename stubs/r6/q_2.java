// Stand-in for kotlin.collections.CollectionsKt (MutableCollectionsKt part, obfuscated r6.q_2):
// i0 = addAll.
package r6;

import java.util.Collection;

public final class q_2 {
   private q_2() {
   }

   /** elements added to target (the callers' order): true when the collection changed. */
   @SuppressWarnings("unchecked")
   public static boolean i0(Iterable elements, Iterable target) {
      return kotlin.collections.CollectionsKt.addAll((Collection<Object>) target, (Iterable<Object>) elements);
   }

   /** elements added to target (arguments in this order). */
   @SuppressWarnings("rawtypes")
   public static boolean addAll(Iterable elements, Collection target) {
      return i0(elements, target);
   }

   @SuppressWarnings("rawtypes")
   public static boolean addAllTo(Iterable elements, Collection target) {
      return i0(elements, target);
   }
}
