// Stand-in for androidx.compose.ui.geometry.Rect (obfuscated e2.c_2): a = left, b = top, c = right, d = bottom
// (also readable as left, top, right, bottom, the names the renamed code uses).
package e2;

public final class c_2 {
   public final float a;
   public final float b;
   public final float c;
   public final float d;
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public c_2(float left, float top, float right, float bottom) {
      this.a = left;
      this.b = top;
      this.c = right;
      this.d = bottom;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /** isEmpty: no area (left >= right or top >= bottom). */
   public boolean isEmpty() {
      return a >= c || b >= d;
   }

   /** contains(offset). */
   public boolean g(long offset) {
      float x = b_2.x(offset);
      float y = b_2.y(offset);
      return x >= a && x < c && y >= b && y < d;
   }
}
