// Stand-in for androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor: the serial executor (H)
// that WorkManager's own operations run on, and a coroutine dispatcher over it (L).
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class TaskExecutor {

    public final u5.j_2 H;
    public final q7.u_2 L;

    public TaskExecutor(Executor background) {
        this.H = new u5.j_2(background);
        this.L = new q7.u_2() {
            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                H.execute(block);
            }
        };
    }
}
