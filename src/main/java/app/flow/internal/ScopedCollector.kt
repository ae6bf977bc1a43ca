package app.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * The collector a flow { } block emits into (FlowAdapter's plain-block case): each value goes on to
 * [collector] while the collecting coroutine is active; after [release] nothing more is passed on.
 */
class ScopedCollector<T>(
    private val collector: FlowCollector<T>,
    private val context: CoroutineContext,
) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        check(!released) { "Flow emitted after it completed" }
        context.ensureActive()
        collector.emit(value)
    }

    fun release() {
        released = true
    }
}

/**
 * combine over [flows]: each time any flow emits (once all have emitted), the latest values are
 * copied into an array from [arrayFactory] and [transform] runs with [collector] as receiver.
 */
suspend fun combineInternal(
    flows: Array<Flow<Any?>>,
    arrayFactory: () -> Array<Any?>?,
    transform: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    collector: FlowCollector<*>,
) {
    @Suppress("UNCHECKED_CAST")
    val sink = collector as FlowCollector<Any?>
    combine(*flows) { values -> values }.collect { values ->
        val latest = arrayFactory() ?: arrayOfNulls(values.size)
        values.copyInto(latest)
        sink.transform(latest)
    }
}
