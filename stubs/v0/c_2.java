// Stand-in for androidx.compose.animation.core.Animatable (obfuscated v0.c_2): d() = value, e(v) = snapTo,
// c(target, spec) = animateTo, which jumps to the target at once.
package v0;

public class c_2<T, V> extends androidx.compose.animation.core.Animatable<T, V> {
   public c_2(T initialValue) {
      super(initialValue);
   }

   public T d() {
      return getValue();
   }

   public Object e(T target) {
      return snapTo(target);
   }

   public Object c(T target, i_2 animationSpec) {
      return animateTo(target, animationSpec);
   }

   /** animateTo$default(animatable, target, spec, initialVelocity, mask). */
   @SuppressWarnings("unchecked")
   public static Object c(c_2 animatable, Object target, i_2 animationSpec, Object initialVelocity, int mask) {
      return animatable.animateTo(target, animationSpec);
   }

   /** animateTo$default(animatable, target, spec, initialVelocity, continuation, mask). */
   @SuppressWarnings("unchecked")
   public static Object c(c_2 animatable, Object target, i_2 animationSpec, Object initialVelocity, Object continuation, int mask) {
      return animatable.animateTo(target, animationSpec);
   }
}
