// Stand-in for the library function R8 merged into c0.j_2 (also known as app.concurrent.j_2):
// h0 = CoroutineContext.plus. (Its app members and composables are not here.)
package c0;

import kotlin.coroutines.CoroutineContext;

public final class j_2 {
   private j_2() {
   }

   /** first + second (CoroutineContext.plus), as a u6.h_2 whose A adds one more. */
   public static u6.h_2 h0(CoroutineContext first, CoroutineContext second) {
      return u6.h_2.wrap(first.plus(second));
   }
}
