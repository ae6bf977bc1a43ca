// Stand-in for androidx.compose.animation.EnterExitTransitionKt's default size spring (named
// transition.TransitionDefaults where it is read): defaultSizeSpec. Kept, not run.
package transition;

public final class TransitionDefaults {
   public static final v0.k1_2 defaultSizeSpec = new v0.k1_2();

   private TransitionDefaults() {
   }
}
