// Stand-in for the tap detector's task that resets the press scope for a second press once the first press's
// release task has run (jobs.PendingResetTask; kind is R8's lambda number).
package jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import suspend.animation.PressScope

class PendingResetTask(val previous: Job, val owner: PressScope, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous.join()
        owner.reset()
    }
}
