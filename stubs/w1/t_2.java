// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (obfuscated w1.t_2): a map whose changes
// schedule a recomposition when a composition has read it.
package w1;

import java.util.LinkedHashMap;

public class t_2<K, V> extends LinkedHashMap<K, V> {
   private boolean readByComposition;

   @Override
   public V get(Object key) {
      if (m1.o_2.isComposing()) readByComposition = true;
      return super.get(key);
   }

   @Override
   public V put(K key, V value) {
      boolean had = super.containsKey(key);
      V old = super.put(key, value);
      if (readByComposition && (!had || !java.util.Objects.equals(old, value))) m1.o_2.stateChanged();
      return old;
   }

   @Override
   public V remove(Object key) {
      boolean had = super.containsKey(key);
      V old = super.remove(key);
      if (readByComposition && had) m1.o_2.stateChanged();
      return old;
   }
}
