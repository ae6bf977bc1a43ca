// Stand-in for CameraX's Futures helpers (obfuscated app.futures.i_2): a = getDone, b =
// getUninterruptibly, e = propagate (the future's outcome goes to the completer).
package app.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class i_2 {

    private i_2() {
    }

    /** getDone: the value of a future that has finished. */
    public static Object a(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done, " + future);
        }
        return b(future);
    }

    /** getUninterruptibly */
    public static Object b(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** propagate: when the future finishes, its value or failure completes the completer. */
    public static void e(boolean propagateCancellation, x5.a_2 future, z3.i_2 completer, Executor executor) {
        future.a(() -> {
            try {
                completer.b(b(future));
            } catch (ExecutionException e) {
                completer.c(e.getCause() != null ? e.getCause() : e);
            } catch (RuntimeException e) {
                completer.c(e);
            }
        }, executor);
    }
}
