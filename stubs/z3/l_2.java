// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture (obfuscated z3.l_2): the future a
// Completer completes.
package z3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class l_2 implements x5.a_2 {
   /**
    * Unlike the AndroidX Completer, this one never fails the future when it is dropped without
    * being completed, so a future the resolver never completes waits forever.
    */
   private final i_2 completer = new i_2();
   /** The future itself (SafeFuture.delegate). */
   public final java.util.concurrent.Future<Object> delegate = completer.future;

   /** getFuture: hands the Completer to the resolver; a throw from the resolver fails the future. */
   public l_2(j_2 resolver) {
      try {
         completer.tag = resolver.f(completer);
      } catch (Exception e) {
         completer.c(e);
      }
   }

   @Override
   public void a(Runnable listener, Executor executor) {
      completer.future.whenComplete((value, error) -> executor.execute(listener));
   }

   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
      return completer.future.cancel(mayInterruptIfRunning);
   }

   @Override
   public boolean isCancelled() {
      return completer.future.isCancelled();
   }

   @Override
   public boolean isDone() {
      return completer.future.isDone();
   }

   @Override
   public Object get() throws InterruptedException, ExecutionException {
      return completer.future.get();
   }

   @Override
   public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return completer.future.get(timeout, unit);
   }

   @Override
   public String toString() {
      return "SafeFuture@" + Integer.toHexString(hashCode()) + "[tag=[" + completer.tag + "]]";
   }
}
