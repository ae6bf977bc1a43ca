/*
 * Wraps a Callable as a one-shot RunnableScheduledFuture whose ordering and remaining delay come
 * from a fixed wall-clock trigger time. The constructor builds the future field through
 * JsonBuilders.getFuture from a PostedTaskResolver given this task, the Handler and the callable.
 * cancel and isCancelled go to that future, while get and isDone read its delegate. run completes
 * a result only through an i_2 that must already sit in the result reference, and it empties the
 * reference as it takes the value.
 */
package app.concurrent;

import android.os.Handler;

import z3.i_2;
import z3.l_2;
import app.net.PostedTaskResolver;
import app.subscription.JsonBuilders;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedTask implements RunnableScheduledFuture {
    public final Callable callable;

    public final long triggerTime;

    public final AtomicReference result;

    public final l_2 future;



    public DelayedTask(Handler handler, long delayMillis, Callable callable) {
        // getDelay subtracts System.currentTimeMillis() from this value, so it acts as an absolute
        // epoch-millisecond time.
        this.triggerTime = delayMillis;
        this.callable = callable;
        this.result = new AtomicReference(null);
        this.future = JsonBuilders.getFuture(new PostedTaskResolver(this, handler, callable, 1));
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final int compareTo(Object o) {
        Delayed delayed = (Delayed) o;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Orders tasks by remaining delay in milliseconds: a task due in 200 ms compares before
        // one due in 500 ms, giving a negative result. o must be a Delayed, or the cast throws.
        return Long.compare(getDelay(unit), delayed.getDelay(unit));
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.future.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.delegate.get(timeout, unit);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        long millis = this.triggerTime - System.currentTimeMillis();
        return unit.convert(millis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        AtomicReference atomicRef = this.result;
        // getAndSet(null) hands the stored value to exactly one caller, so a repeated or
        // concurrent run finds null and does nothing. An exception from the callable goes to
        // setException instead of propagating.
        i_2 completer = (i_2) atomicRef.getAndSet(null);
        if (completer != null) {
            try {
                completer.set(this.callable.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        }
    }
}
