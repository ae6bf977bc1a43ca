/*
 * Runs a drag listener over the owner's event channel in two modes that share one `Ref` holder.
 * The kind-1 instance is the outer loop: it receives events, skips anything that is not a start,
 * and for each start builds a kind-0 instance around the same holder and passes it to
 * `ownerRef.drag`. When `drag` returns, the holder still has the last event the inner loop saw, so
 * the outer loop can choose between stop and cancel handling.
 */
package suspend.animation

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Reads drag events from the channel of [ownerRef]. Kind 0 hands deltas to the given callback
 * until the drag stops or is cancelled; kind 1 waits for start events while the scope is active
 * and runs a drag for each of them.
 */
class ChannelCollectContinuation : suspend (Any?) -> Unit {
    val kind: Int
    /**
     * Null only for kind 1, which never reads it; kind 0 dereferences it with `!!`.
     */
    val collector: Ref.ObjectRef<DragEvent?>?
    val ownerRef: DragNode

    constructor(collector: Ref.ObjectRef<DragEvent?>, ownerRef: DragNode) {
        kind = 0
        this.collector = collector
        this.ownerRef = ownerRef
    }

    constructor(ownerRef: DragNode) {
        kind = 1
        collector = null
        this.ownerRef = ownerRef
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val event = collector!!
                val onDelta = arg as (DragDelta) -> Unit
                while (true) {
                    val current = event.element
                    // A terminal event stays in the shared holder after returning, and the outer
                    // loop reads it from there.
                    if (current is DragStopped || current is DragCancelled) {
                        return
                    }
                    (current as? DragDelta)?.let { onDelta(it) }
                    // Receiving happens after the check, so the first pass sees the start event
                    // the outer loop stored; that event is not a delta and goes to no callback.
                    event.element = ownerRef.channel?.receive()
                }
            }
            else -> {
                val scope = arg as CoroutineScope
                while (scope.isActive) {
                    val event = Ref.ObjectRef<DragEvent?>()
                    event.element = ownerRef.channel?.receive()
                    val start = event.element
                    // Events that arrive with no drag in progress are dropped.
                    if (start !is DragStarted) {
                        continue
                    }
                    ownerRef.handleDragStart(start)
                    try {
                        ownerRef.drag(ChannelCollectContinuation(event, ownerRef))
                        val end = event.element
                        // If the last event is neither stop nor cancel, no end handler runs.
                        if (end is DragStopped) {
                            ownerRef.handleDragStop(end)
                        } else if (end is DragCancelled) {
                            ownerRef.handleDragCancel()
                        }
                    } catch (_: CancellationException) {
                        ownerRef.handleDragCancel()
                    }
                }
            }
        }
    }
}
