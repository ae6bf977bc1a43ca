// Stand-in for CameraX's resolvable future (obfuscated app.futures.c_2): a ListenableFuture completed
// from outside; x = set, t = setException.
package app.futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class c_2 implements x5.a_2 {

    private final CompletableFuture<Object> future = new CompletableFuture<>();

    /** set */
    public boolean x(Object value) {
        return future.complete(value);
    }

    /** setException */
    public boolean t(Throwable error) {
        return future.completeExceptionally(error);
    }

    @Override
    public void a(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> executor.execute(listener));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // CompletableFuture ignores mayInterruptIfRunning, so unlike the library's resolvable
        // future nothing records that cancellation asked for an interrupt.
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
