// Stand-in for kotlin.coroutines.CoroutineContext.Key (obfuscated u6.g_2).
package u6;

import kotlin.coroutines.CoroutineContext;

public interface g_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
