// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (obfuscated v0.c0_2):
// M holds the value, which stays at the start value.
package v0;

public final class c0_2 implements m1.k2_2 {
   public final m1.e1_2 M;

   public c0_2(Object initialValue) {
      this.M = new m1.e1_2(initialValue);
   }

   @Override
   public Object getValue() {
      return M.getValue();
   }
}
