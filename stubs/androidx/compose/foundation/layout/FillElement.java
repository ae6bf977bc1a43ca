// Stand-in for androidx.compose.foundation.layout.FillElement: fillMaxWidth/Height/Size. A layout modifier:
// it records nothing on its node.
package androidx.compose.foundation.layout;

public final class FillElement implements y1.p_2 {
   public final String direction;
   public final float fraction;

   public FillElement(String direction, float fraction) {
      this.direction = direction;
      this.fraction = fraction;
   }
}
