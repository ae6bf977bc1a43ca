// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated q7.y_2; j = coroutineContext).
package q7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface y_2 extends CoroutineScope {
   default CoroutineContext j() {
      return getCoroutineContext();
   }
}
