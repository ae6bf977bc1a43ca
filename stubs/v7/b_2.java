// Stand-in for kotlinx.coroutines.internal dispatcher helpers (obfuscated v7.b_2): j = safeIsDispatchNeeded,
// i = safeDispatch.
package v7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class b_2 {
   private b_2() {
   }

   public static boolean j(CoroutineDispatcher dispatcher, CoroutineContext context) {
      return dispatcher.isDispatchNeeded(context);
   }

   public static void i(CoroutineDispatcher dispatcher, CoroutineContext context, Runnable block) {
      dispatcher.dispatch(context, block);
   }
}
