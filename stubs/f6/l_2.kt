// Stand-in for kotlinx.coroutines.flow.SafeFlow (obfuscated f6.l_2): the flow { block } of a suspend block.
package f6

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
class l_2(block: Function2<*, *, Any?>) : Flow<Any?> {
    private val result: Flow<Any?> = flow(block as suspend FlowCollector<Any?>.() -> Unit)

    override suspend fun collect(collector: FlowCollector<Any?>) = result.collect(collector)
}
