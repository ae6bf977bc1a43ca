// Stand-in for androidx.compose.foundation.gestures' drag events, DragScope and DragGestureNode as the library's
// drag loops (suspend.animation) use them. No pointer input arrives here, so the channel only carries what is sent.
package suspend.animation

import kotlinx.coroutines.channels.Channel

typealias DragEvent = y0.p0_2

/** A drag began at [startPoint] (x, y packed as float bits). */
class DragStarted(val startPoint: Long) : y0.p0_2()

/** A drag moved by [delta] pixels. */
class DragDelta(val delta: Float) : y0.p0_2()

/** A drag ended with [velocity] pixels per second. */
class DragStopped(val velocity: Float) : y0.p0_2()

/** A drag was cancelled. */
object DragCancelled : y0.p0_2()

/** What a drag block moves: dragBy moves the dragged value by [pixels]. */
fun interface DragScope {
    fun dragBy(pixels: Float)
}

/**
 * The drag node: [channel] carries its drag events; each delta goes to [onDelta], start and stop to
 * [onStarted] and [onStopped] (velocity), a cancel ends like a stop with no velocity.
 */
open class DragNode(
    private val onDelta: (Float) -> Unit,
    private val onStarted: (Long) -> Unit = {},
    private val onStopped: (Float) -> Unit = {},
) : DragScope {
    var channel: Channel<DragEvent>? = Channel(Channel.UNLIMITED)

    override fun dragBy(pixels: Float) = onDelta(pixels)

    fun handleDragStart(start: DragStarted) = onStarted(start.startPoint)

    fun handleDragStop(stop: DragStopped) = onStopped(stop.velocity)

    fun handleDragCancel() = onStopped(0f)

    /** Runs [forEachDelta] with the function that applies a DragDelta. */
    suspend fun drag(forEachDelta: suspend (Any?) -> Unit) {
        forEachDelta { delta: DragDelta -> dragBy(delta.delta) }
    }
}
