// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (obfuscated v0.e_2): b = animateFloatAsState,
// which returns a State already holding its target.
package v0;

public final class e_2 {
   private e_2() {
   }

   public static m1.k2_2 b(float targetValue, i_2 animationSpec, String label, Object composer, int changed) {
      return new m1.e1_2(targetValue);
   }
}
