package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Waits for [ready] and the next frame, then runs [onStart], plays the entrance animation
 * unless [manual] is set, and finally runs [onFinish].
 */
internal class UpdateFlowJob(
    private val ready: Job,
    private val manual: Boolean,
    private val onStart: State<() -> Unit>,
    private val scheme: Animatable<Float, AnimationVector1D>,
    private val mirrors: List<String>,
    private val pubkeys: List<String>,
    private val onFinish: State<() -> Unit>,
) {

    suspend fun run() {
        ready.join()
        // Suspends until the next frame, so onStart runs only after ready has completed and a
        // frame has passed.
        withFrameNanos { }
        onStart.value()
        if (!manual) {
            // Returns only when every coroutine started inside has finished, so onFinish follows
            // the whole animation.
            coroutineScope { revealAll(scheme, mirrors, pubkeys) }
        }
        onFinish.value()
    }
}
