// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (obfuscated z3.i_2;
// b = set, c = setException). Completes the future made by p6.e1_2.t.
package z3;

import java.util.concurrent.CompletableFuture;

public final class i_2 {
   final CompletableFuture<Object> future = new CompletableFuture<>();
   Object tag;

   public final boolean b(Object value) {
      return future.complete(value);
   }

   public final boolean c(Throwable exception) {
      return future.completeExceptionally(exception);
   }

   /** set (b under its readable name). */
   public final boolean set(Object value) {
      return b(value);
   }

   /** setException (c under its readable name). */
   public final boolean setException(Throwable exception) {
      return c(exception);
   }

   /** addCancellationListener: runs the listener on the executor once the future is cancelled. */
   public final void addCancellationListener(Runnable listener, java.util.concurrent.Executor executor) {
      future.whenComplete((value, error) -> {
         if (future.isCancelled()) {
            executor.execute(listener);
         }
      });
   }
}
