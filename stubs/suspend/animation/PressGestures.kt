// Stand-in for androidx.compose.foundation.gestures' tap detection helpers (TapGestureDetector: PressGestureScope,
// awaitFirstDown, waitForUpOrCancellation, the long press and second press waits, and the press-scope tasks) as
// suspend.animation.SuspendingAwaitContinuation uses them.
package suspend.animation

import e2.b_2 as Position
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pointer.PointerInputChange
import pointer.PointerPass
import pointer.PointerScope

/** The state of the current press that onPress handlers see: reset at a press, then released or cancelled. */
open class PressScope {
    var isReleased = false
        private set
    var isCanceled = false
        private set

    fun reset() {
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
    }

    fun cancel() {
        isCanceled = true
    }
}

/** The onPress handler that does nothing; a gesture skips its start task when given this one. */
val noPressHandler: suspend PressScope.(Position) -> Unit = {}

/** Resets [owner] for a new press ([kind] is the press it starts). */
class PressResetTask(val owner: PressScope, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.reset()
}

/** Runs [onStart] in [owner] at the position of [down] ([kind] 0 = first press, 1 = second). */
class PressStartTask(
    val onStart: suspend PressScope.(Position) -> Unit,
    val owner: PressScope,
    val down: PointerInputChange,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = onStart(owner, Position(down.position))
}

/** Ends the press of [owner]: codes 3 and 6 cancel it (no release), the others release it. */
class PressFinishTask(val owner: PressScope, val code: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (code == 3 || code == 6) owner.cancel() else owner.release()
    }
}

/** Launches [task] in [scope] once [after] has completed. */
fun launchAfter(scope: CoroutineScope, after: Job, task: suspend (CoroutineScope) -> Unit): Job =
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
        after.join()
        task(this)
    }

/** Waits for the pointer to go down and returns that change. */
suspend fun awaitDown(scope: PointerScope, pass: PointerPass = PointerPass.Main): PointerInputChange {
    while (true) {
        val change = scope.awaitPointerEvent(pass)
        if (change.pressed && !change.previousPressed) return change
    }
}

/** Waits for the pointer to go up: the up change, or null when another gesture took the press. */
suspend fun awaitRelease(scope: PointerScope, pass: PointerPass): PointerInputChange? {
    while (true) {
        val change = scope.awaitPointerEvent(pass)
        if (!change.pressed && change.previousPressed) return change
        if (change.isConsumed) return null
    }
}

/** Takes every change until the pointer goes up. */
suspend fun consumeUntilRelease(scope: PointerScope) {
    while (true) {
        val change = scope.awaitPointerEvent(PointerPass.Main)
        change.consume()
        if (!change.pressed) return
    }
}

/** How a press ended within the long press time. */
sealed class LongPressResult

/** The press outlasted the long press time. */
object LongPressSuccess : LongPressResult()

/** The pointer went up before the long press time, with [change]. */
class LongPressReleased(val change: PointerInputChange) : LongPressResult()

/** Another gesture took the press. */
object LongPressCanceled : LongPressResult()

/** Waits for the release of a press for at most the long press time. */
suspend fun awaitLongPress(scope: PointerScope, pass: PointerPass): LongPressResult {
    val result = scope.awaitWithTimeout(scope.viewConfig.longPressTimeout) {
        awaitRelease(this, pass)?.let { LongPressReleased(it) } ?: LongPressCanceled
    }
    return result ?: LongPressSuccess
}

/** Waits for a second press that comes at least 40 ms after the release [up]. */
class SecondPressAwait(val up: PointerInputChange) : suspend (PointerScope) -> PointerInputChange {
    override suspend fun invoke(scope: PointerScope): PointerInputChange {
        while (true) {
            val down = awaitDown(scope)
            if (down.uptimeMillis >= up.uptimeMillis + 40) return down
        }
    }
}
