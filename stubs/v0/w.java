// Stand-in for androidx.compose.animation.core.EasingKt (obfuscated v0.w): b = LinearEasing (a cubic with
// its control points on the diagonal is the identity).
package v0;

public final class w {
   public static final r_2 b = new r_2(0.0F, 0.0F, 1.0F, 1.0F);

   private w() {
   }
}
