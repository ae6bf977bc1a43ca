// Stand-in for androidx.work.impl.utils.SerialExecutorImpl (obfuscated u5.j_2): runs its tasks one
// at a time, in order, on a background executor. O is the lock, a() starts the next task.
package u5;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class j_2 implements Executor {

    public final Object O = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public j_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (O) {
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    synchronized (O) {
                        a();
                    }
                }
            });
            if (active == null) {
                a();
            }
        }
    }

    /** Starts the next queued task; call holding O. */
    public void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
