// Stand-in for kotlin.collections.EmptyMap (obfuscated r6.t_2; H = INSTANCE = EMPTY = the instance).
package r6;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * There is no readResolve, so deserializing yields a new instance, while Kotlin's EmptyMap
 * resolves back to its single object.
 */
public final class t_2 extends AbstractMap implements Serializable {
   public static final t_2 H = new t_2();
   public static final t_2 INSTANCE = H;
   public static final t_2 EMPTY = H;

   private t_2() {
   }

   @Override
   public Set entrySet() {
      return Collections.emptySet();
   }

   @Override
   public String toString() {
      return "{}";
   }
}
