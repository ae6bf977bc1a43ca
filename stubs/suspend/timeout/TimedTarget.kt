// Stand-in for the library's holder of a two-slot timer that suspend.timeout.TimedSuspendContinuation feeds.
package suspend.timeout

/** Holds the [timer] a timed continuation hands its duration to. */
open class TimedTarget(val timer: SlotTimer = SlotTimer())

/** Keeps the two durations (ms) it was last given, in the first and second slot. */
class SlotTimer {
    var first = 0L
    var second = 0L

    fun dispatch(first: Long, second: Long) {
        this.first = first
        this.second = second
    }
}
