// Stand-in for kotlinx.coroutines.flow.Flow (obfuscated t7.g_2; a = collect with an explicit continuation).
package t7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * a runs collect on the given continuation, returning COROUTINE_SUSPENDED when it suspends.
 */
interface g_2 : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    fun a(collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
        val body: suspend () -> Unit = { collect(collector as FlowCollector<Any?>) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
