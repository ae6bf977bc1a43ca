/*
 * Does nothing unless enabled; otherwise it calls e(0f) on the animator first, then c toward
 * 0.93f.
 */
package app.ui3

import app.subscriptions.ConnectionState
import app.theme.GradientColors

class FinishJob(private val enabled: Boolean, private val animator: v0.c_2, private val instant: Boolean, private val mode: ConnectionState) {

    suspend operator fun invoke() {
        if (enabled) {
            animator.e(0f)
            // instant takes priority and gives 0; otherwise SWITCHING gives 900 and any other
            // state gives 1300.
            val spec = v0.d_2.o(if (instant) 0 else if (mode == ConnectionState.SWITCHING) 900 else 1300,
                2,
                GradientColors.colorTone5
            )
            animator.c(0.93f, spec)
        }
    }

}
