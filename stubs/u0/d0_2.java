// Stand-in for androidx.compose.animation.EnterExitTransitionKt (obfuscated u0.d0_2): a = fadeIn, b = fadeOut,
// c = scaleOut; field a = the default offset spring spec.
package u0;

public final class d0_2 {
   public static final v0.k1_2 a = new v0.k1_2();

   private d0_2() {
   }

   /** fadeIn$default(animationSpec, mask). */
   public static i0_2 a(v0.i_2 animationSpec, int mask) {
      return new i0_2(new u0_2(new Fade(0.0F, animationSpec), null, null, null, null, 0));
   }

   /** fadeOut$default(animationSpec, mask). */
   public static j0_2 b(v0.i_2 animationSpec, int mask) {
      return new j0_2(new u0_2(new Fade(0.0F, animationSpec), null, null, null, null, 0));
   }

   /** scaleOut(animationSpec, targetScale), about the centre. */
   public static j0_2 c(v0.i_2 animationSpec, float targetScale) {
      return new j0_2(new u0_2(null, null, null, new p0_2(targetScale, CENTER, animationSpec), null, 0));
   }

   private static final long CENTER = ((long) Float.floatToRawIntBits(0.5F) << 32) | (Float.floatToRawIntBits(0.5F) & 0xffffffffL);

   /** Fade: the alpha faded from or to, and its spec. */
   public static final class Fade {
      public final float alpha;
      public final v0.i_2 animationSpec;

      Fade(float alpha, v0.i_2 animationSpec) {
         this.alpha = alpha;
         this.animationSpec = animationSpec;
      }
   }
}
