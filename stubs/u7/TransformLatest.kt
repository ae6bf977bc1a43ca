// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (obfuscated u7.j_2) made from a suspend
// block (FlowCollector, value) -> Unit, as Kotlin code names it: the same flow as u7.j_2's constructor.
package u7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
fun j_2(
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    flow: Flow<*>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
): j_2 = j_2(transform as Function3<*, *, Continuation<*>, Any?>, flow, context, capacity, onBufferOverflow)
