/*
 * Unless enabled, steps the indicator through text, flips busy, active and done, and seeds queue
 * with three entries. It then loops forever, adding one entry and dropping the oldest. The
 * PulseJob and BlinkJob children it launches run alongside it in the receiver scope.
 */
package app.ui3

import app.theme.GradientColors
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SequenceJob(private val enabled: Boolean, private val text: String, private val queue: MutableList<LocationState>, private val animator: v0.c_2, private val speed: Float, private val indicator: m1.b1_2, private val busy: MutableState<Boolean>, private val active: MutableState<Boolean>, private val done: MutableState<Boolean>) {

    suspend fun CoroutineScope.invoke() {
        if (enabled) return
        delay(500L)
        // Advance the indicator one character at a time
        for (i in 1..text.length) {
            indicator.i(i)
            // The first eight characters wait 34 ms and later ones 46 ms; an empty text skips the
            // loop.
            delay(if (i < 9) 34L else 46L)
        }
        busy.value = true
        delay(380L); active.value = true
        delay(170L); active.value = false
        delay(260L); done.value = true

        var counter = 0

        // Servers are taken in turn, wrapping around the list
        fun nextLocation() = LocationState(servers[counter++ % servers.size], false)

        // it runs from 0 to 2 as the PulseJob index, so the kind 1 phases start at 520, 750 and
        // 980 ms.
        repeat(3) {
            val a = nextLocation()
            queue.add(a)
            launch { PulseJob(0, it, a)() }
            launch { PulseJob(1, it, a)() }
        }

        delay(3000L)
        while (true) {
            val a = nextLocation()
            queue.add(a)
            launch { BlinkJob(0, a)() }
            launch { BlinkJob(1, a)() }
            animator.c(-speed, v0.d_2.o(600, 2, GradientColors.colorTone1))
            delay(20L)
            // Drop the oldest entry and reset the offset
            queue.removeAt(0)
            animator.e(0f)
            delay(1700L)
        }
    }

    companion object {

        @JvmStatic
        suspend fun runPhase(g: LocationState, delayMillis: Long) {
            delay(delayMillis)
            g.visibleState.value = true
            g.offAlpha.c(1f, v0.d_2.o(420, 2, easeOut))
        }

    }

}
