package app.ui3

import app.subscriptions.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

/**
 * Mode 0 scrolls to the entry whose key is pending in [MainViewModel]; mode 1 runs a decay
 * animation from the given velocity and returns the velocity that is left.
 */
class SettingsSyncTask private constructor(
    private val mode: Int,
    private val appModel: MainViewModel?,
    private val prefs: w1.t_2<String, Any>?,
    private val scaleState: w0.g1_2?,
    private val density: u3.c_2?,
    private val fontSize: Float,
    private val flingBehavior: y0.k_2?,
    private val scrollScope: d1.t_2?,
) : suspend (CoroutineScope) -> Any? {

    constructor(fontSize: Float, spec: y0.k_2, target: d1.t_2) :
        this(1, null, null, null, null, fontSize, spec, target)

    constructor(appModel: MainViewModel, prefs: w1.t_2<String, Any>, scaleState: w0.g1_2, density: u3.c_2) :
        this(0, appModel, prefs, scaleState, density, 0f, null, null)

    override suspend fun invoke(s: CoroutineScope): Any? = when (mode) {
        0 -> scrollToPendingKey()
        else -> animateFontSize(fontSize, flingBehavior!!, scrollScope!!)
    }

    private suspend fun scrollToPendingKey() {
        val model = appModel!!
        // With no pending key or no stored offset, nothing scrolls and the key stays pending.
        val value = model.pendingScrollKey.value as String? ?: return
        val offset = prefs!!.get(value) as Float? ?: return
        delay(60L)
        // Keep the entry a little below the top edge, but never scroll before the start.
        val top = (offset - density!!.x(110)).toInt()
        val position = if (top < 0) 0 else top
        w0.g1_2.f(scaleState!!, position)
        // The key is cleared only after the scroll, so an early return leaves it pending.
        model.pendingScrollKey.value = null
    }

    suspend fun animateFontSize(fontSize: Float, spec: y0.k_2, target: d1.t_2): Float {
        var result = fontSize
        // A velocity of magnitude 1 or less is returned unchanged, without animating.
        if (Math.abs(fontSize) > 1.0f) {
            val remaining = f7.y_2()
            remaining.H = fontSize
            val lastValue = f7.y_2()
            val animation = v0.d_2.b(28, fontSize)
            try {
                v0.d_2.c(
                    animation,
                    v0.s_2(spec.a, v0.l1_2.a, animation.L.value, animation.M),
                    Long.MIN_VALUE,
                    e1.u_2(lastValue, target, remaining, spec, 4),
                )
            } catch (e: CancellationException) {
                // Keep the velocity the animation had when it was stopped.
                remaining.H = (animation.H.b.h(animation.M) as Number).toFloat()
            }
            // The remaining velocity is returned whether the animation finished or was cancelled.
            result = remaining.H
        }
        return result
    }
}
