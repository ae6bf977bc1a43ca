// Stand-in for the flow kotlinx.coroutines.flow.dropWhile makes (obfuscated t7.m_2; the int picks the variant):
// the values of flow from the first one predicate rejects on.
package t7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile

@Suppress("UNCHECKED_CAST")
class m_2(flow: Any?, predicate: Any?, variant: Int) : Flow<Any?> {
    private val result: Flow<Any?> = (flow as Flow<Any?>).dropWhile(predicate as suspend (Any?) -> Boolean)

    override suspend fun collect(collector: FlowCollector<Any?>) = result.collect(collector)
}
