// Stand-in for kotlinx.coroutines.internal.LimitedDispatcher (obfuscated v7.h_2): runs at most `parallelism`
// blocks at a time on N. Q = worker allocation lock, R = running worker count, F = next task or null
// (then the worker is released).
package v7;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class h_2 extends CoroutineDispatcher {
   public static final AtomicIntegerFieldUpdater<h_2> R = AtomicIntegerFieldUpdater.newUpdater(h_2.class, "runningWorkers");

   public final CoroutineDispatcher N;
   public final Object Q = new Object();
   private final int parallelism;
   private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
   private volatile int runningWorkers;

   public h_2(CoroutineDispatcher dispatcher, int parallelism) {
      this.N = dispatcher;
      this.parallelism = parallelism;
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      queue.add(block);
      synchronized (Q) {
         if (runningWorkers >= parallelism) {
            return;
         }
         R.incrementAndGet(this);
      }
      b_2.i(N, this, () -> {
         // A worker here drains the queue without yielding, whereas kotlinx's worker re-dispatches
         // itself on N after every 16 tasks so that other work gets a turn.
         Runnable task;
         while ((task = F()) != null) {
            try {
               task.run();
            } catch (Throwable e) {
               CoroutineExceptionHandlerKt.handleCoroutineException(this, e);
            }
         }
      });
   }

   public Runnable F() {
      while (true) {
         Runnable task = queue.poll();
         if (task != null) {
            return task;
         }
         synchronized (Q) {
            R.decrementAndGet(this);
            if (queue.isEmpty()) {
               return null;
            }
            R.incrementAndGet(this);
         }
      }
   }
}
