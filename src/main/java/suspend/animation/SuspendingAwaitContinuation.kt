/*
 * Tracks a press through at most two rounds of down and release. Each round launches a reset task
 * undispatched and, when a real start handler exists, queues `PressStartTask` after it. It then
 * waits for either a long press or a release, and finishes with a `PressFinishTask` whose code
 * records the outcome. A second round runs only if `onFailure` is set and another down arrives
 * within the tap timeout. The second release goes to `onFailure`, and every other ending that has
 * a first release goes to `onCancel` with that release's position.
 */
package suspend.animation

import e2.b_2 as Position
import jobs.PendingResetTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import pointer.PointerPass
import pointer.PointerScope

/**
 * Handles one press gesture: the first press, an optional long press, the release and,
 * when [onFailure] is set, a second press within the tap timeout.
 */
class SuspendingAwaitContinuation(
    val input: CoroutineScope,
    val onStart: suspend PressScope.(Position) -> Unit,
    val onSuccess: ((Position) -> Unit)?,
    val onFailure: ((Position) -> Unit)?,
    val onCancel: (Position) -> Unit,
    val owner: PressScope,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        val down = awaitDown(scope)
        down.consume()
        // `UNDISPATCHED` runs the reset task at once until it first suspends, so it starts before
        // the tasks chained after it with `launchAfter`.
        val resetJob = input.launch(start = CoroutineStart.UNDISPATCHED, block = PressResetTask(owner, 1))
        // The identity check against the `noPressHandler` sentinel means no start task is queued
        // when no handler was given.
        if (onStart !== noPressHandler) {
            launchAfter(input, resetJob, PressStartTask(onStart, owner, down, 0))
        }
        val up = if (onSuccess != null) {
            // On a long press, `onSuccess` gets the down position and the remaining events are
            // consumed until release; neither `onCancel` nor `onFailure` runs.
            when (val result = awaitLongPress(scope, PointerPass.Main)) {
                LongPressSuccess -> {
                    onSuccess.invoke(Position(down.position))
                    consumeUntilRelease(scope)
                    launchAfter(input, resetJob, PressFinishTask(owner, 2))
                    return
                }
                is LongPressReleased -> result.change
                is LongPressCanceled -> null
            }
        } else {
            awaitRelease(scope, PointerPass.Main)
        }
        // The finish job is kept so that the second round's reset task can depend on it.
        val releaseJob = if (up == null) {
            launchAfter(input, resetJob, PressFinishTask(owner, 3))
        } else {
            up.consume()
            launchAfter(input, resetJob, PressFinishTask(owner, 4))
        }
        if (up == null) {
            // A cancelled first press ends with finish code 3 and calls no callback.
            return
        }
        if (onFailure == null) {
            // Without `onFailure`, a plain tap is reported through `onCancel` at the release
            // position.
            onCancel(Position(up.position))
            return
        }
        // Wait for a second press until the tap timeout runs out.
        val secondDown = scope.awaitWithTimeout(scope.viewConfig.tapTimeout, SecondPressAwait(up))
        // A null result means the tap timeout ran out with no second down.
        if (secondDown == null) {
            onCancel(Position(up.position))
            return
        }
        // `PendingResetTask` receives `releaseJob`, which ties the second round's reset to the
        // first round's finish task.
        val secondJob = input.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = PendingResetTask(releaseJob, owner, 23),
        )
        if (onStart !== noPressHandler) {
            launchAfter(input, secondJob, PressStartTask(onStart, owner, secondDown, 1))
        }
        val secondUp = if (onSuccess != null) {
            when (val result = awaitLongPress(scope, PointerPass.Main)) {
                LongPressSuccess -> {
                    onSuccess.invoke(Position(secondDown.position))
                    consumeUntilRelease(scope)
                    launchAfter(input, secondJob, PressFinishTask(owner, 7))
                    return
                }
                is LongPressReleased -> result.change
                is LongPressCanceled -> null
            }
        } else {
            awaitRelease(scope, PointerPass.Main)
        }
        // A completed second release is consumed and goes to `onFailure` at its own position.
        if (secondUp != null) {
            secondUp.consume()
            launchAfter(input, secondJob, PressFinishTask(owner, 5))
            onFailure(Position(secondUp.position))
            return
        }
        launchAfter(input, secondJob, PressFinishTask(owner, 6))
        // A cancelled second press still reports the first release position through `onCancel`.
        onCancel(Position(up.position))
    }
}
