/*
 * Kind 0 waits index × 110 ms before calling c(1f) on onAlpha; other kinds run
 * SequenceJob.runPhase.
 */
package app.ui3

import app.theme.GradientColors
import kotlinx.coroutines.delay

class PulseJob(private val kind: Int, private val index: Int, private val item: LocationState) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                delay(index * 110L)
                item.onAlpha.c(1f, v0.d_2.o(500, 2, GradientColors.colorTone1))
            }
            else -> {
                // Each index adds 230 ms, so index 2 waits 980 ms.
                SequenceJob.runPhase(item, 520L + index * 230L)
            }
        }
    }

}
