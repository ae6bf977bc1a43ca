// Stand-in for the library's frame callback of a drag animation (tasks.DragAnimateJob; the kind is R8's lambda
// number, 13 = drag by the change since the last frame).
package tasks

import suspend.animation.DragScope

/** Moves [scope] by each frame's change of the animated value; [last] keeps the value of the previous frame. */
class DragAnimateJob(val kind: Int, val last: f7.y_2, val scope: DragScope) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragBy(value - last.H)
        last.H = value
    }
}
