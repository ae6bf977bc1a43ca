// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (obfuscated m1.e1_2): mutableStateOf's holder.
// Writing a different value schedules a recomposition when a composition has read the state.
package m1;

public class e1_2 implements w0_2 {
   private Object value;
   private boolean readByComposition;

   public e1_2(Object value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      if (o_2.isComposing()) readByComposition = true;
      return value;
   }

   @Override
   public void setValue(Object value) {
      if (java.util.Objects.equals(this.value, value)) return;
      this.value = value;
      if (readByComposition) o_2.stateChanged();
   }

   @Override
   public String toString() {
      return "MutableState(value=" + value + ")";
   }
}
