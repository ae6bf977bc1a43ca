// Stand-in for androidx.compose.ui.geometry.RoundRect (the name the code uses: geometry.RoundRect): the bounds and
// the four corner radii (each a packed pair of x and y radius floats).
package geometry;

public final class RoundRect {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public final long topLeftCornerRadius;
   public final long topRightCornerRadius;
   public final long bottomRightCornerRadius;
   public final long bottomLeftCornerRadius;

   public RoundRect(float left, float top, float right, float bottom, long topLeftCornerRadius, long topRightCornerRadius,
         long bottomRightCornerRadius, long bottomLeftCornerRadius) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.topLeftCornerRadius = topLeftCornerRadius;
      this.topRightCornerRadius = topRightCornerRadius;
      this.bottomRightCornerRadius = bottomRightCornerRadius;
      this.bottomLeftCornerRadius = bottomLeftCornerRadius;
   }
}
