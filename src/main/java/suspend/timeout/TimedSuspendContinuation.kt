package suspend.timeout

import kotlinx.coroutines.CoroutineScope

/**
 * Passes [duration] to the timer of [target]: as the second argument normally,
 * as the first one when [reverse] is set.
 */
class TimedSuspendContinuation(
    /**
     * Whether [duration] goes in the first argument instead of the second.
     */
    val reverse: Boolean,
    /**
     * Holder of the timer that receives [duration].
     */
    val target: TimedTarget,
    /**
     * Value handed to the timer.
     */
    val duration: Long
) : suspend (CoroutineScope) -> Unit {
    /**
     * Exactly one of the two timer arguments carries duration; the other is always 0, so reverse
     * only chooses which slot gets it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!reverse) {
            val timer = target.timer
            timer.dispatch(0L, duration)
        } else {
            val timer = target.timer
            timer.dispatch(duration, 0L)
        }
    }
}
