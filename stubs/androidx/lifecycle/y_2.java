// Stand-in for an R8 lambda group (androidx.lifecycle.y_2) of the sequential executor
// app.concurrent.SerialExecutor: kind 2 runs one submitted task, kind 3 drains the executor's queue
// (state 1 idle, 2 queuing, 3 queued, 4 running).
package androidx.lifecycle;

import app.concurrent.SerialExecutor;

public final class y_2 implements Runnable {

    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) target).run();
            return;
        }
        SerialExecutor executor = (SerialExecutor) target;
        boolean running = false;
        while (true) {
            Runnable task;
            synchronized (executor.tasks) {
                if (!running) {
                    if (executor.state == 4) {
                        return;
                    }
                    executor.sequence++;
                    executor.state = 4;
                    running = true;
                }
                task = (Runnable) executor.tasks.poll();
                if (task == null) {
                    executor.state = 1;
                    return;
                }
            }
            try {
                // An Error escapes with state left 4, so later drains return at once, whereas
                // SequentialExecutor resets it to idle.
                task.run();
            } catch (RuntimeException e) {
                android.util.Log.e("SequentialExecutor", "Exception while executing runnable " + task, e);
            }
        }
    }
}
