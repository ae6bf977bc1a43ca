/*
 * Links a future to a completer through i_2.e with true and, when the future is not yet done,
 * schedules a TimeoutTask to run after timeoutMillis on the given scheduler.
 */
package app.futures;

import app.tasks.f0_2;

import app.futures.i_2;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import x5.a_2;

import z3.j_2;

public final class TimeoutFuture implements j_2 {
    public final a_2 future;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public TimeoutFuture(a_2 future, ScheduledExecutorService scheduledExecutorService, long j) {
        this.future = future;
        this.scheduler = scheduledExecutorService;
        this.timeoutMillis = j;
    }

    @Override
    public final Object f(z3.i_2 completer) {
        i_2.e(true, this.future, completer, a.a_2.v());
        a_2 future = this.future;
        // An already-done future needs no timer. Otherwise the scheduled handle goes into a kind 8
        // f0_2 registered on the future; for example, 3000 gives a task due three seconds later.
        if (!future.isDone()) {
            ScheduledFuture scheduled = this.scheduler.schedule(new TimeoutTask(completer, future, this.timeoutMillis), this.timeoutMillis, TimeUnit.MILLISECONDS);
            future.a(new f0_2(8, scheduled), a.a_2.v());
        }
        return "TimeoutFuture[" + future + "]";
    }
}
