// Stand-in for the command block of kotlinx.coroutines.flow.SharingStarted (obfuscated t7.f0_2), run by
// transformLatest over the subscription count: emits the commands started gives for that count.
package t7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emitAll

class f0_2(private val started: SharingStarted, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, count: Any?) {
        collector.emitAll(started.command(MutableStateFlow(count as Int)))
    }
}
