/*
 * Chains an asynchronous step onto an input future. run reads the input's value, applies function
 * to it, and completes this future from the returned a_2 through a kind 1 DispatchTask registered
 * on that output. cancel, get and run coordinate through shared fields: resultFuture holds the
 * pending output, queue carries cancel's flag over to run, and latch opens when run ends. get
 * therefore waits for the input, then the latch, then the output before reading the delegate.
 */
package app.futures;

import app.futures.i_2;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import x5.a_2;

public final class ChainingFuture extends ForwardingFuture implements Runnable {
    /**
     * function and inputFuture are set to null in run's finally block, so cancel and get read
     * inputFuture into a local and skip it once it is null.
     */
    public AsyncFunction function;
    public a_2 inputFuture;
    /**
     * volatile because run writes it while cancel and get read it on other threads; a kind 1
     * DispatchTask resets it to null when the output finishes.
     */
    public volatile a_2 resultFuture;
    /**
     * Capacity one: cancel puts its mayInterruptIfRunning flag here, so run can cancel the output
     * with the same flag when it finds the delegate already cancelled.
     */
    public final LinkedBlockingQueue queue = new LinkedBlockingQueue(1);
    /**
     * Counted down once, in run's finally block, so get's await ends only after run has either set
     * resultFuture or given up.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public ChainingFuture(AsyncFunction asyncFunction, a_2 input) {
        this.function = asyncFunction;
        // Throws NullPointerException for a null input.
        input.getClass();
        this.inputFuture = input;
    }

    /**
     * Retries take after each interrupt and re-asserts the interrupt status before returning or
     * rethrowing, so a swallowed interrupt is not lost.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue linkedBlockingQueue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object objTake = linkedBlockingQueue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return objTake;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // When the delegate refuses, no flag is queued, so run never waits on a flag from this
        // call.
        if (!this.delegate.cancel(mayInterruptIfRunning)) {
            return false;
        }
        boolean interrupted = false;
        while (true) {
            try {
                // put may be interrupted while waiting for room; the loop retries and restores the
                // interrupt status afterwards.
                this.queue.put(Boolean.valueOf(mayInterruptIfRunning));
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                a_2 input = this.inputFuture;
                if (input != null) {
                    input.cancel(mayInterruptIfRunning);
                }
                a_2 output = this.resultFuture;
                if (output != null) {
                    output.cancel(mayInterruptIfRunning);
                }
                return true;
            } catch (InterruptedException unused) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Waits in dependency order so that the delegate is read only after the chain has
        // advanced.
        if (!this.delegate.isDone()) {
            a_2 input = this.inputFuture;
            if (input != null) {
                input.get();
            }
            this.latch.await();
            a_2 output = this.resultFuture;
            if (output != null) {
                output.get();
            }
        }
        return this.delegate.get();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.delegate.isDone()) {
            // Example: 2 SECONDS becomes 2,000,000,000 ns; if the input takes 0.5 s, 1,500,000,000
            // ns remain for the latch, and whatever is left then goes to the output and the
            // delegate.
            TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
            if (timeUnit != nanoseconds) {
                j = nanoseconds.convert(j, timeUnit);
                timeUnit = nanoseconds;
            }
            a_2 input = this.inputFuture;
            if (input != null) {
                long jNanoTime = System.nanoTime();
                input.get(j, timeUnit);
                j -= Math.max(0L, System.nanoTime() - jNanoTime);
            }
            long jNanoTime2 = System.nanoTime();
            // A latch that is still closed when the budget runs out means run has not finished,
            // and the caller gets a TimeoutException.
            if (!this.latch.await(j, timeUnit)) {
                throw new TimeoutException();
            }
            j -= Math.max(0L, System.nanoTime() - jNanoTime2);
            a_2 output = this.resultFuture;
            if (output != null) {
                output.get(j, timeUnit);
            }
        }
        return this.delegate.get(j, timeUnit);
    }

    @Override
    public final void run() {
        try {
            Object input;
            try {
                // A cancelled input cancels this future without interruption. A failed input
                // passes its cause to listener.c, and the function is not applied.
                input = i_2.b(this.inputFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                z3.i_2 completer = this.listener;
                if (completer != null) {
                    completer.c(cause);
                }
                return;
            }
            a_2 output = this.function.apply(input);
            // Published before the isCancelled check. A racing cancel either sees resultFuture and
            // cancels it itself, or has already cancelled the delegate, in which case the branch
            // below cancels the output.
            this.resultFuture = output;
            if (this.delegate.isCancelled()) {
                // The delegate is cancelled, so cancel has returned true from delegate.cancel and
                // is about to put its flag; take blocks until that flag arrives.
                output.cancel((Boolean) takeUninterruptibly(this.queue));
                this.resultFuture = null;
            } else {
                output.a(new DispatchTask(1, this, output, false), a.a_2.v());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            z3.i_2 completer = this.listener;
            if (completer != null) {
                completer.c(cause);
            }
        } catch (Exception e) {
            z3.i_2 completer = this.listener;
            if (completer != null) {
                completer.c(e);
            }
        } catch (Error e) {
            z3.i_2 completer = this.listener;
            if (completer != null) {
                completer.c(e);
            }
        } finally {
            this.function = null;
            this.inputFuture = null;
            // This must run even on failure, or get would wait on the latch forever.
            this.latch.countDown();
        }
    }
}
