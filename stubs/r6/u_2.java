// Stand-in for kotlin.collections.EmptySet (obfuscated r6.u_2; H = INSTANCE = EMPTY = the instance).
package r6;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * There is no readResolve, so deserializing yields a new instance, while Kotlin's EmptySet
 * resolves back to its single object.
 */
public final class u_2 extends AbstractSet implements Serializable {
   public static final u_2 H = new u_2();
   public static final u_2 INSTANCE = H;
   public static final u_2 EMPTY = H;

   private u_2() {
   }

   @Override
   public Iterator iterator() {
      return Collections.emptyIterator();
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
