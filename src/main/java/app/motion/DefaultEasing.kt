package app.motion

/** The easing of the app's tweens: Compose's standard fast-out-slow-in curve (0.4, 0, 0.2, 1). */
@JvmField
val DefaultEasing: v0.r_2 = v0.r_2(0.4f, 0f, 0.2f, 1f)
