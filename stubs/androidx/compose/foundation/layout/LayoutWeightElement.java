// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement: RowScope/ColumnScope.weight. A layout
// modifier: it records nothing on its node.
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements y1.p_2 {
   public final float weight;
   public final boolean fill;

   public LayoutWeightElement(float weight, boolean fill) {
      this.weight = weight;
      this.fill = fill;
   }
}
