// Stand-in for androidx.compose.animation.core's AnimationSpecKt / AnimatableKt / InfiniteTransitionKt (merged,
// obfuscated v0.d_2): o = tween, a = Animatable(float), m = rememberInfiniteTransition, l = infiniteRepeatable,
// e = InfiniteTransition.animateFloat (holds its start value).
package v0;

public final class d_2 {
   private d_2() {
   }

   /** tween$default(durationMillis, mask, easing): bit 2 of mask = no easing given (FastOutSlowIn). */
   public static j1_2 o(int durationMillis, int mask, r_2 easing) {
      return new j1_2(durationMillis, 0, (mask & 4) != 0 ? null : easing);
   }

   public static c_2 a(float initialValue) {
      return new c_2(initialValue);
   }

   public static e0_2 m(String label, Object composer) {
      return new e0_2(label);
   }

   /** infiniteRepeatable$default(animation, repeatMode, initialStartOffset, mask). */
   public static i_2 l(i_2 animation, n0_2 repeatMode, long initialStartOffset, int mask) {
      return new InfiniteRepeatable(animation, repeatMode == null ? n0_2.Restart : repeatMode);
   }

   /** animateFloat(transition, initialValue, spec, label, composer, changed): holds initialValue. */
   public static c0_2 e(e0_2 transition, float initialValue, i_2 animationSpec, String label, Object composer, int changed) {
      return new c0_2(initialValue);
   }

   /** AnimationState$default(initialVelocity, mask) with initialValue 0f: a Float animation state at rest at 0. */
   public static androidx.compose.animation.core.AnimationState b(int mask, float initialVelocity) {
      return new androidx.compose.animation.core.AnimationState(l1_2.a, 0f, l1_2.a.a.h(initialVelocity));
   }

   /**
    * animateDecay / animate(state, animation, startTimeNanos, block): nothing is drawn, so the decay jumps to where it
    * comes to rest in one frame; block sees that frame, and the state ends there at rest.
    */
   public static Object c(androidx.compose.animation.core.AnimationState state, s_2 animation, long startTimeNanos, e7.c_2 block) {
      state.L.setValue(animation.targetValue);
      state.M = state.H.a.h(0f);
      block.h(new androidx.compose.animation.core.AnimationScope(animation.targetValue, 0f));
      return kotlin.Unit.INSTANCE;
   }

   /** InfiniteRepeatableSpec: repeats animation for ever; kept, not run. */
   public static final class InfiniteRepeatable implements i_2 {
      public final i_2 animation;
      public final n0_2 repeatMode;

      InfiniteRepeatable(i_2 animation, n0_2 repeatMode) {
         this.animation = animation;
         this.repeatMode = repeatMode;
      }
   }
}
