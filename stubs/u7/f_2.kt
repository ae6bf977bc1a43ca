// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowOperator (obfuscated u7.f_2; f = flowCollect).
package u7

import kotlinx.coroutines.flow.FlowCollector

abstract class f_2 {
    abstract suspend fun f(collector: FlowCollector<*>): Any?
}
