// Stand-in for the block collectLatest hands to transformLatest (obfuscated t7.p_2): runs handler on each value.
package t7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class p_2(handler: Any?, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    private val handler = handler as suspend (Any?) -> Any?

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        handler(value)
    }
}
