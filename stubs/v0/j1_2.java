// Stand-in for androidx.compose.animation.core.TweenSpec (obfuscated v0.j1_2).
package v0;

/**
 * Unlike Compose's TweenSpec, specs with equal settings are not equal here.
 */
public final class j1_2 implements i_2 {
   public final int a;
   public final int b;
   public final r_2 c;

   public j1_2(int durationMillis, int delayMillis, r_2 easing) {
      this.a = durationMillis;
      this.b = delayMillis;
      this.c = easing;
   }
}
