// Stand-in for androidx.compose.foundation's clickable node (obfuscated w0.d_2), as its focus-change callback
// (FunctionAdapter case 12) uses it: l0 = the presses started by keys (key -> press interaction), a0 = the
// interaction source (null when there is none), u0() = the node's coroutine scope, M0() = focus gained,
// N0() = the press state reset. Presses are kept as interactions; no indication is drawn, so M0/N0 draw nothing.
package w0;

public class d_2 {
   public final s0.h0_2 l0 = new s0.h0_2();
   public z0.i_2 a0;
   private final kotlinx.coroutines.CoroutineScope scope =
         kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined());

   public d_2(z0.i_2 interactionSource) {
      this.a0 = interactionSource;
   }

   public kotlinx.coroutines.CoroutineScope u0() {
      return scope;
   }

   public void M0() {
   }

   public void N0() {
   }
}
