// Stand-in for androidx.compose.foundation.gestures' drag/scroll state (obfuscated y0.s1_2): f(priority, block) =
// drag/scroll, which runs block with this state as its scope.
package y0

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

open class s1_2 {
    @Suppress("UNCHECKED_CAST")
    suspend fun f(priority: w0.q0_2, block: Any?): Any? = (block as suspend (Any?) -> Any?)(this)

    /** f(priority, block) with its continuation given explicitly. */
    @Suppress("UNCHECKED_CAST")
    fun f(priority: w0.q0_2, block: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { f(priority, block) }
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
