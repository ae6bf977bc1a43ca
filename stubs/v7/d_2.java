// Stand-in for kotlinx.coroutines.internal.ContextScope (obfuscated v7.d_2): a scope over a context.
package v7;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements q7.y_2 {
   public final CoroutineContext coroutineContext;

   public d_2(CoroutineContext context) {
      this.coroutineContext = context;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return coroutineContext;
   }

   @Override
   public String toString() {
      return "CoroutineScope(coroutineContext=" + coroutineContext + ")";
   }
}
