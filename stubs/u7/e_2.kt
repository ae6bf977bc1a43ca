// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow (obfuscated u7.e_2; c = collectTo(scope)).
package u7

import kotlinx.coroutines.channels.ProducerScope

abstract class e_2 {
    abstract suspend fun c(scope: ProducerScope<*>): Any?
}
