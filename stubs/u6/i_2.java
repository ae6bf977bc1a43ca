// Stand-in for kotlin.coroutines.EmptyCoroutineContext (obfuscated u6.i_2; H = Kotlin's instance).
package u6;

import kotlin.coroutines.EmptyCoroutineContext;

public final class i_2 {
   public static final EmptyCoroutineContext H = EmptyCoroutineContext.INSTANCE;

   private i_2() {
   }
}
