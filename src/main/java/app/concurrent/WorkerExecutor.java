/*
 * Executor that either submits to a fixed pool of two threads made by PoolThreadFactory
 * (no-argument constructor) or posts to a given Handler, choosing by kind.
 */
package app.concurrent;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class WorkerExecutor implements Executor {
    public final int kind;

    public final Object target;

    public WorkerExecutor() {
        this.kind = 0;
        this.target = Executors.newFixedThreadPool(2, new PoolThreadFactory(0));
    }

    public WorkerExecutor(Handler handler) {
        this.kind = 1;
        this.target = handler;
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.target).execute(command);
                return;
            default:
                Handler handler = (Handler) this.target;
                Objects.requireNonNull(command);
                // A false from post means the Handler's looper is exiting, so the command is
                // refused with RejectedExecutionException instead of being lost silently.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;

        }
    }

    public static volatile WorkerExecutor shared;

}
