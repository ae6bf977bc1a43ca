/*
 * Passes each a_2 call through to a delegate future and carries a listener field that
 * ChainingFuture uses to report outcomes. a, isCancelled and isDone are final, while cancel and
 * both get methods can be overridden.
 */
package app.futures;

import a0.u1_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import p6.e1_2;

import x5.a_2;

import z3.i_2;

public class ForwardingFuture implements a_2 {
    public final a_2 delegate;
    public i_2 listener;

    public ForwardingFuture(a_2 future) {
        // Throws NullPointerException for a null delegate.
        future.getClass();
        this.delegate = future;
    }

    public static ForwardingFuture wrap(a_2 future) {
        // Returns the same instance when it is already a ForwardingFuture, so wrapping twice adds
        // no extra layer.
        return future instanceof ForwardingFuture ? (ForwardingFuture) future : new ForwardingFuture(future);
    }

    @Override
    public final void a(Runnable runnable, Executor executor) {
        this.delegate.a(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public ForwardingFuture() {
        // Builds the delegate by passing this, inside a kind 9 u1_2, to e1_2.t.
        this.delegate = e1_2.t(new u1_2(9, this));
    }
}
