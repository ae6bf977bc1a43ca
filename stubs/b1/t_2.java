// Stand-in for androidx.compose.foundation.layout.ColumnKt (obfuscated b1.t_2): columnMeasurePolicy.
package b1;

public final class t_2 {
   private t_2() {
   }

   public static v_2 a(c_2 arrangement, y1.f_2 alignment, m1.o_2 composer, int changed) {
      return new v_2(arrangement, alignment);
   }
}
