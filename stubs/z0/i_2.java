// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (obfuscated z0.i_2):
// b = the interactions (a kotlinx SharedFlow), a(interaction) = emit.
package z0;

public final class i_2 {
   public final kotlinx.coroutines.flow.MutableSharedFlow<Object> b =
         kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

   public i_2() {
   }

   public Object a(k_2 interaction) {
      b.tryEmit(interaction);
      return kotlin.Unit.INSTANCE;
   }
}
