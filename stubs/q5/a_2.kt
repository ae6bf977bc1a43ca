// Stand-in for BaseConstraintController's tracker listener (obfuscated q5.a_2): sends
// constraints-met or constraints-not-met into the producer each time the tracked state changes.
package q5

import androidx.work.impl.constraints.trackers.ConstraintTracker
import kotlinx.coroutines.channels.ProducerScope

class a_2(val controller: b_2, val producer: ProducerScope<*>) : ConstraintTracker.Listener {

    @Suppress("UNCHECKED_CAST")
    override fun a(state: Any?) {
        val result: Any = if (controller.isConstrained(state)) {
            constraints.ConstraintsNotMet(controller.reason)
        } else {
            constraints.ConnectionEvents.AVAILABLE
        }
        (producer as ProducerScope<Any?>).trySend(result)
    }
}
