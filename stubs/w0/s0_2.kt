// Stand-in for androidx.compose.foundation's MutatorMutex.mutateWith body (obfuscated w0.s0_2(priority, mutex,
// block, receiver, continuation)): runs block on receiver while holding mutex, so one mutation runs at a time.
package w0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class s0_2(
    val priority: q0_2,
    val mutex: Any?,
    val block: Any?,
    val receiver: Any?,
    continuation: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (mutex as Mutex).withLock { (block as suspend (Any?) -> Any?)(receiver) }
}
