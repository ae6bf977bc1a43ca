// Stand-in for androidx.compose.foundation.text.KeyboardOptions (obfuscated h1.a1_2): the one option the callers
// give (with the mask of those left at their defaults).
package h1;

public final class a1_2 {
   public final int a;
   public final int b;

   public a1_2(int option, int mask) {
      this.a = option;
      this.b = mask;
   }
}
