/*
 * Kind 0 waits 50 ms, then calls c(1f) on the item's onAlpha; any other kind runs
 * SequenceJob.runPhase after 700 ms.
 */
package app.ui3

import app.theme.GradientColors
import kotlinx.coroutines.delay

class BlinkJob(private val kind: Int, private val item: LocationState) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                delay(50L)
                item.onAlpha.c(1f, v0.d_2.o(550, 2, GradientColors.colorTone1))
            }
            else -> SequenceJob.runPhase(item, 700L)
        }
    }

}
