// Stand-in for kotlinx.coroutines.flow.StateFlow (obfuscated t7.z_2; k = collect).
package t7

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

interface z_2 : StateFlow<Any?> {
    companion object {
        suspend fun k(flow: z_2, collector: FlowCollector<Any?>): Nothing = flow.collect(collector)
    }
}
