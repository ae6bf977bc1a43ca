/*
 * Reports a timeout by building a TimeoutException whose message names the future and the limit,
 * such as "is not done within 3000 ms.", passing it to listener.c, and returning that call's
 * result.
 */
package app.futures;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import x5.a_2;

import z3.i_2;

public final class TimeoutTask implements Callable {
    public final i_2 listener;
    public final a_2 future;
    public final long timeoutMillis;

    public TimeoutTask(i_2 completer, a_2 future, long j) {
        this.listener = completer;
        this.future = future;
        this.timeoutMillis = j;
    }

    @Override
    public final Object call() {
        TimeoutException timeoutException = new TimeoutException("Future[" + this.future + "] is not done within " + this.timeoutMillis + " ms.");
        i_2 completer = this.listener;
        return completer.c(timeoutException);
    }
}
