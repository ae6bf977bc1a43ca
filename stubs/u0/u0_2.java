// Stand-in for androidx.compose.animation.TransitionData (obfuscated u0.u0_2): fade, slide, changeSize, scale
// (+ hold, effects); mask marks the arguments left at their defaults. Kept, not run.
package u0;

public final class u0_2 {
   public final Object a;
   public final s0_2 b;
   public final Object c;
   public final p0_2 d;

   public u0_2(Object fade, s0_2 slide, Object changeSize, p0_2 scale, Object effects, int mask) {
      this.a = fade;
      this.b = slide;
      this.c = changeSize;
      this.d = scale;
   }

   /** The data of both: this one's parts, else other's. */
   u0_2 plus(u0_2 other) {
      return new u0_2(a != null ? a : other.a, b != null ? b : other.b, c != null ? c : other.c,
            d != null ? d : other.d, null, 0);
   }
}
