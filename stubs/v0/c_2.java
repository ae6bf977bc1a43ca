// Stand-in for androidx.compose.animation.core.Animatable (obfuscated v0.c_2): d() = value, e(v) = snapTo,
// c(target, spec) = animateTo, which jumps to the target at once. The app animates Floats only, so it is not
// generic (the .kt files name it bare, as `v0.c_2`).
package v0;

public class c_2 extends androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> {
   public c_2(Float initialValue) {
      super(initialValue);
   }

   /** The target value, as a State (e.value). */
   public m1.k2_2 getE() {
      return this::getTargetValue;
   }

   public Float d() {
      return getValue();
   }

   public Object e(Float target) {
      return snapTo(target);
   }

   public Object c(Float target, i_2 animationSpec) {
      return animateTo(target, animationSpec);
   }

   /** animateTo$default(animatable, target, spec, initialVelocity, mask). */
   public static Object c(c_2 animatable, Object target, i_2 animationSpec, Object initialVelocity, int mask) {
      return animatable.animateTo((Float) target, animationSpec);
   }

   /** animateTo$default(animatable, target, spec, initialVelocity, continuation, mask). */
   public static Object c(c_2 animatable, Object target, i_2 animationSpec, Object initialVelocity, Object continuation, int mask) {
      return animatable.animateTo((Float) target, animationSpec);
   }
}
