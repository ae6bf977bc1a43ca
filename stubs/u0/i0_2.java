// Stand-in for androidx.compose.animation.EnterTransition (EnterTransitionImpl, obfuscated u0.i0_2); a = plus.
package u0;

public final class i0_2 {
   public final u0_2 a;

   public i0_2(u0_2 data) {
      this.a = data;
   }

   public i0_2 a(i0_2 other) {
      return new i0_2(a.plus(other.a));
   }
}
