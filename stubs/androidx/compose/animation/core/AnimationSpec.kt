// Stand-in for androidx.compose.animation.core's tween (AnimationSpecKt): a TweenSpec, kept, not run.
package androidx.compose.animation.core

fun tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Any? = null): v0.j1_2 =
    v0.j1_2(durationMillis, delayMillis, easing as? v0.r_2)
