// Stand-in for kotlinx.coroutines.flow.FlowKt (obfuscated t7.a0_2): a = NO_VALUE; h = first(predicate), both as a
// suspend call and with an explicit continuation; f = distinctUntilChanged; d = buffer(capacity).
package t7

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/**
 * Casts its untyped arguments and hands each call to the matching kotlinx.coroutines flow
 * operator; the marker a is a plain new object, and d wraps the buffered flow in g_2.
 */
@Suppress("UNCHECKED_CAST")
object a0_2 {
    @JvmField
    val a: Any = Any()

    @JvmStatic
    @JvmName("firstSuspending")
    suspend fun h(flow: Any?, predicate: Any?): Any? =
        (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean)

    @JvmStatic
    fun h(flow: Any?, predicate: Any?, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = { h(flow, predicate) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    @JvmStatic
    fun f(flow: Any?): Flow<Any?> = (flow as Flow<Any?>).distinctUntilChanged()

    @JvmStatic
    fun d(flow: Any?, capacity: Int): g_2 {
        val buffered = (flow as Flow<Any?>).buffer(capacity)
        return object : g_2 {
            override suspend fun collect(collector: FlowCollector<Any?>) = buffered.collect(collector)
        }
    }
}
