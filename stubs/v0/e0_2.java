// Stand-in for androidx.compose.animation.core.InfiniteTransition (obfuscated v0.e0_2). Its animations hold
// their start values.
package v0;

public final class e0_2 {
   public final String a;

   public e0_2(String label) {
      this.a = label;
   }
}
