// Stand-in for snapshotFlow's block (obfuscated m1.i2_2): the flow body that emits what the read block gives. State
// reads are not tracked by snapshots in this stand-in (writes recompose instead), so the value is emitted once.
package m1;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class i2_2 implements e7.e_2 {
   private final kotlin.jvm.functions.Function0<?> read;

   public i2_2(kotlin.jvm.functions.Function0<?> read, Object continuation) {
      this.read = read;
   }

   /** invoke(collector, continuation): emits the read value. */
   @Override
   @SuppressWarnings("unchecked")
   public Object g(Object collector, Object continuation) {
      return ((FlowCollector<Object>) collector).emit(read.invoke(), (Continuation<? super kotlin.Unit>) continuation);
   }
}
