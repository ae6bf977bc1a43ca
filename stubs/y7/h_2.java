// Stand-in for kotlinx.coroutines.sync.SemaphoreImpl (obfuscated y7.h_2; c = release), handing on to the real
// Semaphore.
package y7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class h_2 implements Semaphore {
   private final Semaphore semaphore;

   public h_2(int permits, int acquiredPermits) {
      this.semaphore = SemaphoreKt.Semaphore(permits, acquiredPermits);
   }

   public final void c() {
      semaphore.release();
   }

   @Override
   public int getAvailablePermits() {
      return semaphore.getAvailablePermits();
   }

   @Override
   public Object acquire(Continuation<? super Unit> continuation) {
      return semaphore.acquire(continuation);
   }

   @Override
   public boolean tryAcquire() {
      return semaphore.tryAcquire();
   }

   @Override
   public void release() {
      semaphore.release();
   }
}
