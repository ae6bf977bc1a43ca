// Stand-in for androidx.compose.animation.ExitTransition (ExitTransitionImpl, obfuscated u0.j0_2); a = plus.
package u0;

public final class j0_2 {
   public final u0_2 a;

   public j0_2(u0_2 data) {
      this.a = data;
   }

   public j0_2 a(j0_2 other) {
      return new j0_2(a.plus(other.a));
   }
}
