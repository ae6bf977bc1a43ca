package suspend.animation

import spring.SpringSettings
import spring.VelocitySpring
import tasks.DragAnimateJob

/**
 * Runs [VelocitySpring] from [value] with [velocity], handing [onDrag] and the scope to the callback.
 */
class DragSpringContinuation(
    val value: Float,
    val velocity: SpringSettings,
    val onDrag: f7.y_2,
) : suspend (DragScope) -> Unit {

    override suspend fun invoke(scope: DragScope) {
        // A new job per call, so each drag keeps its own onDrag and scope.
        val job = DragAnimateJob(13, onDrag, scope)
        VelocitySpring.run(value, velocity, job)
    }
}
