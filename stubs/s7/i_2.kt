// Stand-in for kotlinx.coroutines.channels.Channel (obfuscated s7.i_2; n = receive): a real Channel it hands on to.
package s7

import kotlinx.coroutines.channels.Channel

open class i_2(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    suspend fun n(): Any? = channel.receive()
}
