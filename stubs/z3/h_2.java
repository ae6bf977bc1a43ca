// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture helpers (obfuscated z3.h_2;
// f = getUninterruptibly).
package z3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class h_2 {
   private h_2() {
   }

   public static Object f(Future<?> future) throws ExecutionException {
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
}
