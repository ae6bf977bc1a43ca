// Stand-in for kotlinx.coroutines.Job under its obfuscated name q7.d1_2 (used only by Kotlin files).
package q7

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias d1_2 = kotlinx.coroutines.Job

/** Job.cancel(cause) (d). */
fun kotlinx.coroutines.Job.d(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** Job.join (k) with its continuation given explicitly. */
@Suppress("UNCHECKED_CAST")
fun kotlinx.coroutines.Job.k(continuation: kotlin.coroutines.Continuation<*>): Any? {
    val body: suspend () -> Unit = { join() }
    return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}
