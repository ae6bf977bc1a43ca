// Stand-in for androidx.compose.animation.core.KeyframesSpec (obfuscated v0.i0_2).
package v0;

public final class i0_2 implements i_2 {
   public final h0_2 a;

   public i0_2(h0_2 config) {
      this.a = config;
   }
}
