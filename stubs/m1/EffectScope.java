// Part of the Compose runtime stand-in: the coroutine scope the composition hands to the code (the receiver of a
// LaunchedEffect block, rememberCoroutineScope's scope), typed as the code's CoroutineScope (q7.y_2).
package m1;

final class EffectScope implements q7.y_2 {
   private final kotlin.coroutines.CoroutineContext context;

   EffectScope(kotlin.coroutines.CoroutineContext context) {
      this.context = context;
   }

   @Override
   public kotlin.coroutines.CoroutineContext getCoroutineContext() {
      return context;
   }
}
