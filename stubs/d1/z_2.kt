// Stand-in for an R8 lambda group of androidx.compose.foundation (obfuscated d1.z_2(kind, continuation)): the job
// launched beside a drag's event loop (a long-press/timeout watcher). Nothing times out here, so it ends at once.
package d1

import kotlinx.coroutines.CoroutineScope

class z_2(val kind: Int, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
