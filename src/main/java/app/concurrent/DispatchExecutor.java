/*
 * Executor that picks its dispatch path from kind: 0 submits to an ExecutorService, 1 posts to a
 * Handler, and any other value posts to the handler held by a HandlerHolder. The no-argument
 * constructor creates a single-thread ExecutorService.
 */
package app.concurrent;

import android.os.Handler;

import app.net.HandlerHolder;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class DispatchExecutor implements Executor {
    public final int kind;
    public final Object target;

    public DispatchExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DispatchExecutor() {
        this.kind = 0;
        this.target = Executors.newSingleThreadExecutor(new SingleThreadFactory(0));
    }

    @Override
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((ExecutorService) this.target).execute(command);
                return;
            case 1:
                Handler handler = (Handler) this.target;
                Objects.requireNonNull(command);
                // Handler.post returns false when its looper is exiting; turning that into
                // RejectedExecutionException tells callers the command was dropped.
                if (!handler.post(command)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                return;
            default:
                Handler handler2 = (Handler) ((HandlerHolder) this.target).handler;
                // Unlike kind 1, a false result from post is ignored here.
                handler2.post(command);
                return;


        }
    }

    public static volatile DispatchExecutor shared;

}
