// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap (obfuscated m1.i1_2): the CompositionLocal
// values in force at a point of the composition. Immutable; plus() makes a new map.
package m1;

import java.util.HashMap;
import java.util.Map;

public final class i1_2 {
   static final i1_2 EMPTY = new i1_2(new HashMap<>());

   private final Map<l2_2, Object> values;

   private i1_2(Map<l2_2, Object> values) {
      this.values = values;
   }

   /** This map with the given values provided on top. */
   public i1_2 plus(ProvidedValue... provided) {
      Map<l2_2, Object> copy = new HashMap<>(values);
      for (ProvidedValue p : provided) copy.put(p.local, p.value);
      return new i1_2(copy);
   }

   /** The value of local here: the provided one, else the local's default. */
   public Object get(l2_2 local) {
      return values.containsKey(local) ? values.get(local) : local.defaultValue();
   }
}
