// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (obfuscated b1.v_2): the column's
// arrangement and horizontal alignment, kept on its node.
package b1;

public final class v_2 implements v2.g0_2 {
   public final c_2 a;
   public final y1.f_2 b;

   public v_2(c_2 arrangement, y1.f_2 alignment) {
      this.a = arrangement;
      this.b = alignment;
   }
}
