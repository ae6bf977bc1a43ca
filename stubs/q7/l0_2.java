// Stand-in for kotlinx.coroutines.Dispatchers (obfuscated q7.l0_2; a = Default).
package q7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class l0_2 {
   public static final CoroutineDispatcher a = Dispatchers.getDefault();

   private l0_2() {
   }
}
