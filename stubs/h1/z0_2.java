// Stand-in for androidx.compose.foundation.text.KeyboardActions (obfuscated h1.z0_2): a = onDone, b = onSearch
// (each invoked with the KeyboardActionScope); mask marks those not given.
package h1;

public final class z0_2 {
   public final e7.c_2 a;
   public final e7.c_2 b;

   public z0_2(e7.c_2 onDone, e7.c_2 onSearch, int mask) {
      this.a = onDone;
      this.b = onSearch;
   }
}
