// Stand-in for the R8 lambda group c0.g_2 (L = the captured object). Kind 1 is the main-thread executor below
// API 28 (L = a Handler): execute posts the task to the handler.
package c0;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class g_2 implements Executor {
   public final int kind;
   public final Object L;

   public g_2(int kind, Object captured) {
      this.kind = kind;
      this.L = captured;
   }

   @Override
   public void execute(Runnable task) {
      if (kind == 1) {
         if (!((Handler) L).post(task)) {
            throw new RejectedExecutionException(L + " is shutting down");
         }
         return;
      }
      throw new UnsupportedOperationException("c0.g_2 case " + kind);
   }
}
