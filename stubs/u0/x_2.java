// Stand-in for androidx.compose.animation.ContentTransform (obfuscated u0.x_2): enter and exit of
// AnimatedContent. Kept, not run.
package u0;

public final class x_2 {
   public final i0_2 a;
   public final j0_2 b;

   public x_2(i0_2 targetContentEnter, j0_2 initialContentExit) {
      this.a = targetContentEnter;
      this.b = initialContentExit;
   }
}
