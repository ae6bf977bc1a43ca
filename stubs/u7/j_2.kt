// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (obfuscated u7.j_2): flow.transformLatest
// with the given block, buffered and run in context as the real class does.
package u7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Unlike kotlinx's class, this is no ChannelFlow, so later buffer or flowOn calls cannot fuse into
 * it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class j_2(
    transform: Function3<*, *, Continuation<*>, Any?>,
    flow: Flow<*>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<Any?> {
    private val result: Flow<Any?> = (flow as Flow<Any?>)
        .transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)
        .buffer(capacity, onBufferOverflow)
        .flowOn(context)

    override suspend fun collect(collector: FlowCollector<Any?>) = result.collect(collector)
}
