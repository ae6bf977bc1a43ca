// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler.Key (obfuscated q7.v_2; H = the key).
// H is its own object that counts as equal to the real key, so an element made with it is found by
// context[CoroutineExceptionHandler] in kotlinx-coroutines.
package q7;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class v_2 implements u6.g_2<CoroutineExceptionHandler> {
   public static final v_2 H = new v_2();

   private v_2() {
   }

   @Override
   public boolean equals(Object other) {
      return other == this || other == CoroutineExceptionHandler.Key;
   }

   @Override
   public int hashCode() {
      return CoroutineExceptionHandler.Key.hashCode();
   }
}
