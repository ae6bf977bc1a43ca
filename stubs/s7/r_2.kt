// Stand-in for kotlinx.coroutines.channels.ProducerScope (obfuscated s7.r_2; u = trySend).
package s7

import kotlinx.coroutines.channels.ProducerScope

interface r_2 : ProducerScope<Any?> {
    fun u(element: Any?): Any? = trySend(element)
}
