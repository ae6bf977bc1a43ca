// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler (obfuscated q7.w; x = handleException without the context).
package q7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface w extends CoroutineExceptionHandler {
   void x(Throwable exception);

   @Override
   default void handleException(CoroutineContext context, Throwable exception) {
      x(exception);
   }
}
