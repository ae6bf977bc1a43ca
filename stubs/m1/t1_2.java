// Stand-in for androidx.compose.runtime.Recomposer (obfuscated m1.t1_2): t = its state flow (Boolean.TRUE while
// running, Boolean.FALSE once shut down; cancel() shuts it down).
package m1;

public class t1_2 {
   public final kotlinx.coroutines.flow.MutableStateFlow<Object> t = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.TRUE);

   public void cancel() {
      t.setValue(Boolean.FALSE);
   }
}
