// Stand-in for kotlinx.coroutines.flow.internal.NopCollector (obfuscated u7.s_2, instance H): drops every value.
package u7

import kotlinx.coroutines.flow.FlowCollector

object s_2 {
    @JvmField
    val H: FlowCollector<Any?> = FlowCollector { }
}
