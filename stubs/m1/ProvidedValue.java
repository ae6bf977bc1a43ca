// Stand-in for androidx.compose.runtime.ProvidedValue: a CompositionLocal with the value provided for it.
package m1;

public final class ProvidedValue {
   public final l2_2 local;
   public final Object value;

   public ProvidedValue(l2_2 local, Object value) {
      this.local = local;
      this.value = value;
   }
}
