// Stand-in for androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService (the name the code uses:
// app.concurrent.HandlerExecutor): runs and schedules tasks on one Handler's looper; a delayed task is a
// DelayedTask posted for its deadline. It is never shut down.
package app.concurrent;

import android.os.Handler;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Posts every task to one Handler, and delayed tasks are posted by uptime.
 */
public final class HandlerExecutor extends AbstractExecutorService implements ScheduledExecutorService {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return schedule(() -> {
            command.run();
            return null;
        }, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        long delayMillis = unit.toMillis(delay);
        // The library hands its future the same SystemClock.uptimeMillis-based time it posts at;
        // here the task is given System.currentTimeMillis plus the delay instead.
        DelayedTask task = new DelayedTask(handler, System.currentTimeMillis() + delayMillis, callable);
        if (!handler.postAtTime(task, SystemClock.uptimeMillis() + delayMillis)) {
            task.cancel(false);
            throw new RejectedExecutionException(handler + " is shutting down");
        }
        return (ScheduledFuture<V>) task;
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException("HandlerExecutor cannot schedule at a fixed rate");
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException("HandlerExecutor cannot schedule with a fixed delay");
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException("HandlerExecutor cannot be shut down");
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException("HandlerExecutor cannot be shut down");
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException("HandlerExecutor cannot be shut down");
    }
}
