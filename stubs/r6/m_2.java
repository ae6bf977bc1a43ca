// Stand-in for kotlin.collections.CollectionsKt (CollectionsKt__IterablesKt part, obfuscated r6.m_2):
// g0 = collectionSizeOrDefault.
package r6;

import java.util.Collection;

public final class m_2 {
   private m_2() {
   }

   /** collectionSizeOrDefault: the size of a collection, otherwise the default. */
   public static int g0(Iterable<?> items, int defaultSize) {
      return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
   }

   public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
      return g0(items, defaultSize);
   }

   public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
      return g0(items, defaultSize);
   }
}
