// Stand-in for androidx.compose.animation.core.AnimateAsStateKt's animateDpAsState (named anim.DpAnimations where
// it is called): returns a State already holding its target Dp.
package anim;

public final class DpAnimations {
   private DpAnimations() {
   }

   public static m1.k2_2 animateAsState(float targetValue, v0.i_2 animationSpec, String label, Object composer) {
      return new m1.e1_2(new u3.f_2(targetValue));
   }
}
