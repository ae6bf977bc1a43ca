/*
 * A Flow whose collect behaviour is picked by caseIndex. Case 0 collects an upstream flow through
 * a TaskRunner that turns each store state into a set of geo file names. Case 1 combines an array
 * of flows inside a coroutine scope. Any other index runs a suspend builder block against a
 * wrapped collector. The secondary constructor always takes that last path.
 */
package app.flow

import app.flow.internal.ScopedCollector
import app.flow.internal.combineInternal
import app.link.Link
import constraints.ConstraintsFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter<T>(
    private val caseIndex: Int,
    private val delegate: Any?,
) : Flow<T> {
    constructor(block: suspend FlowCollector<T>.() -> Unit) : this(2, block)

    override suspend fun collect(collector: FlowCollector<T>) {
        when (caseIndex) {
            0 -> {
                val sink = collector as FlowCollector<Any?>
                val upstream = @Suppress("UNCHECKED_CAST") (delegate as Flow<Any?>)
                // TaskRunner case 1 reads each value as a StoreState and emits its geo file names
                // to sink.
                upstream.collect(TaskRunner(1, sink))
            }

            1 -> {
                val sources = delegate as Array<Flow<Any?>>
                val mapper = Link(19, sources)
                val selector = ConstraintsFunction(3, null as Continuation<Unit>?)
                // coroutineScope makes collect return only after every child coroutine started by
                // combineInternal finishes, and a failure in any of them is rethrown here.
                coroutineScope {
                    combineInternal(sources, mapper, selector, collector)
                }
            }

            else -> {
                val scope = coroutineContext
                val protectedCollector = ScopedCollector(collector, scope)
                try {
                    val block = @Suppress("UNCHECKED_CAST") (delegate as suspend FlowCollector<T>.() -> Unit)
                    block.invoke(protectedCollector)
                } catch (failure: Throwable) {
                    // release runs on both the failing and the normal path, and the original
                    // failure is rethrown unchanged.
                    protectedCollector.release()
                    throw failure
                }
                protectedCollector.release()
            }
        }
    }
}
