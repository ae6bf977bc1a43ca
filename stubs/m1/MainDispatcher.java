// Part of the Compose runtime stand-in: the dispatcher of a composition's coroutines (Compose uses
// Dispatchers.Main / AndroidUiDispatcher): runs blocks on the main looper through a Handler, and delays through
// the same Handler, so they follow the main looper's clock.
package m1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public final class MainDispatcher extends kotlinx.coroutines.CoroutineDispatcher implements Delay {
   public static final MainDispatcher INSTANCE = new MainDispatcher();

   private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

   private MainDispatcher() {
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      handler.post(block);
   }

   @Override
   public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
      Runnable resume = () -> continuation.resumeUndispatched(this, Unit.INSTANCE);
      handler.postDelayed(resume, timeMillis);
      continuation.invokeOnCancellation(cause -> {
         handler.removeCallbacks(resume);
         return Unit.INSTANCE;
      });
   }

   @Override
   public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
      handler.postDelayed(block, timeMillis);
      return () -> handler.removeCallbacks(block);
   }

   @Override
   public Object delay(long timeMillis, Continuation<? super Unit> continuation) {
      return Delay.DefaultImpls.delay(this, timeMillis, continuation);
   }

   @Override
   public String toString() {
      return "Main";
   }
}
