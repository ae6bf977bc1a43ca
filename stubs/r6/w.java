// Stand-in for kotlin.collections.MapsKt (obfuscated r6.w): Q = mapCapacity, S = mapOf(pairs),
// T = minus(key).
package r6;

import java.util.LinkedHashMap;
import java.util.Map;

public final class w {
   private w() {
   }

   /** mapCapacity: a HashMap capacity that holds expectedSize entries without rehashing. */
   public static int Q(int expectedSize) {
      if (expectedSize < 0) {
         return expectedSize;
      }
      if (expectedSize < 3) {
         return expectedSize + 1;
      }
      if (expectedSize < (1 << 30)) {
         return (int) (expectedSize / 0.75F + 1.0F);
      }
      return Integer.MAX_VALUE;
   }

   /** mapOf(vararg pairs): an insertion-ordered map. */
   public static <K, V> Map<K, V> S(q6.i_2<? extends K, ? extends V>[] pairs) {
      LinkedHashMap<K, V> map = new LinkedHashMap<>(Q(pairs.length));
      for (q6.i_2<? extends K, ? extends V> pair : pairs) {
         map.put(pair.H, pair.L);
      }
      return map;
   }

   /** minus(key): a copy of map without key. */
   public static <K, V> Map<K, V> T(Object key, Map<? extends K, ? extends V> map) {
      LinkedHashMap<K, V> copy = new LinkedHashMap<>(map);
      copy.remove(key);
      return copy;
   }

   public static int mapCapacity(int expectedSize) {
      return Q(expectedSize);
   }

   public static <K, V> Map<K, V> of(q6.i_2<? extends K, ? extends V>[] pairs) {
      return S(pairs);
   }

   public static <K, V> Map<K, V> withoutKey(Object key, Map<? extends K, ? extends V> map) {
      return T(key, map);
   }

   public static <K, V> Map<K, V> pick(Object key, Map<? extends K, ? extends V> map) {
      return T(key, map);
   }

   /** getValue(map, key): the value, NoSuchElementException when the key is missing. */
   public static <K, V> V getValue(K key, Map<K, ? extends V> map) {
      return kotlin.collections.MapsKt.getValue(map, key);
   }
}
