// Stand-in for the R8 lambda group kotlinx.serialization.g_2 (the byte argument only picks the constructor).
// Kind 3 is a LazyColumn item key function: the item is its own key.
package kotlinx.serialization;

public final class g_2 implements e7.c_2 {
   public final int kind;

   public g_2(int kind, byte marker) {
      this.kind = kind;
   }

   @Override
   public Object h(Object item) {
      return item;
   }
}
