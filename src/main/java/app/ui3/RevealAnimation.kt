package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.motion.DefaultEasing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Plays the entrance animation of the update rows ([mirrors] and [pubkeys] are shown together):
 * [scheme] goes from 0 to 1 in a coroutine of this scope.
 */
internal fun CoroutineScope.revealAll(
    scheme: Animatable<Float, AnimationVector1D>,
    mirrors: List<String>,
    pubkeys: List<String>,
) {
    launch {
        scheme.snapTo(0f)
        scheme.animateTo(1f, tween(350, easing = DefaultEasing))
    }
}
