/*
 * A suspend function that ignores its argument. Kind 1 and any kind but 2 call c(1f) on label
 * after a wait scaled by steps; kind 2 passes label's Z.a and steps to d1.a0_2.i.
 */
package app.ui3

import app.theme.GradientColors
import kotlinx.coroutines.delay

class PulseLoop(private val kind: Int, private val label: Any, private val steps: Int) : suspend (Any?) -> Unit {
    constructor(label: Any, steps: Int, continuation: Any?, kind: Int) : this(kind, label, steps)
    /**
     * Always builds kind 1; continuation is ignored.
     */
    constructor(steps: Int, label: v0.c_2, continuation: Any?) : this(1, label as Any, steps)

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            1 -> {
                val vm = label as v0.c_2
                val target = steps * 80L
                delay(target)
                vm.c(1f, v0.d_2.o(600, 2, GradientColors.colorTone1))
            }
            2 -> {
                val h = label as e1.n0_2
                val curve = h.Z
                d1.a0_2.i(curve.a, steps)
            }
            else -> {
                val vm = label as v0.c_2
                // Skips both the wait and the call when d() is not below 1f.
                if (!(vm.d() < 1f)) return
                // The wait grows with the step, capped at 12 steps
                val dur = (if (steps > 12) 12 else steps) * 45L
                delay(dur)
                vm.c(1f, v0.d_2.o(600, 2, GradientColors.colorTone1))
            }
        }
    }

}
