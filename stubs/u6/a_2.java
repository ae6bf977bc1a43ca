// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement (obfuscated u6.a_2).
package u6;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class a_2 extends AbstractCoroutineContextElement {
   public a_2(CoroutineContext.Key<?> key) {
      super(key);
   }
}
