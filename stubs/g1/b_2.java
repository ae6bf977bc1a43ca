// Stand-in for androidx.compose.foundation.shape.CornerSize (DpCornerSize, obfuscated g1.b_2): a corner radius
// in dp, or in percent of the smaller side for the circle.
package g1;

public final class b_2 {
   public final float a;
   public final boolean b;

   public b_2(float sizeDp) {
      this(sizeDp, false);
   }

   b_2(float size, boolean percent) {
      this.a = size;
      this.b = percent;
   }
}
