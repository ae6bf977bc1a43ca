// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (obfuscated x7.d_2): M = Dispatchers.IO.
package x7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 {
   public static final CoroutineDispatcher M = Dispatchers.getIO();

   private d_2() {
   }
}
