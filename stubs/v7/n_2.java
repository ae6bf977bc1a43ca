// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (obfuscated v7.n_2): a = the Main dispatcher,
// which posts to the Android main looper (what kotlinx-coroutines-android's HandlerContext does).
package v7;

import android.os.Handler;
import android.os.Looper;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class n_2 extends CoroutineDispatcher {
   public static final n_2 a = new n_2();

   private Handler handler;

   private n_2() {
   }

   private synchronized Handler handler() {
      if (handler == null) {
         handler = new Handler(Looper.getMainLooper());
      }
      return handler;
   }

   @Override
   public boolean isDispatchNeeded(CoroutineContext context) {
      return Looper.myLooper() != Looper.getMainLooper();
   }

   @Override
   public void dispatch(CoroutineContext context, Runnable block) {
      handler().post(block);
   }

   @Override
   public String toString() {
      return "Dispatchers.Main";
   }
}
