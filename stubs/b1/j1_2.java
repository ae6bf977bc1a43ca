// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (obfuscated b1.j1_2): the row's arrangement
// and vertical alignment, kept on its node.
package b1;

public final class j1_2 implements v2.g0_2 {
   public final o0_2 a;
   public final y1.g_2 b;

   public j1_2(o0_2 arrangement, y1.g_2 alignment) {
      this.a = arrangement;
      this.b = alignment;
   }
}
