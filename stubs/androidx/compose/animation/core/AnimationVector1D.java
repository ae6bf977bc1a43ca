// Stand-in for androidx.compose.animation.core.AnimationVector1D: the one-value vector of a Float animation.
package androidx.compose.animation.core;

public final class AnimationVector1D {
   private float value;

   public AnimationVector1D(float value) {
      this.value = value;
   }

   public float getValue() {
      return value;
   }
}
