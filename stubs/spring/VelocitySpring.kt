// Stand-in for androidx.compose.animation.core's animate(initialValue = 0, targetValue, spec, block) as the library's
// animated drags use it (spring.VelocitySpring): the value runs from 0 to the distance to drag.
package spring

object VelocitySpring {
    /**
     * Animates from 0 to [value] with [spec]. Nothing is drawn, so the animation jumps to its end: [onFrame] gets
     * the end value and velocity 0 once.
     */
    suspend fun run(value: Float, spec: SpringSettings, onFrame: (Float, Float) -> Unit) {
        onFrame(value, 0f)
    }
}
