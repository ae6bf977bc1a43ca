// Stand-in for androidx.compose.foundation.layout.RowKt (obfuscated b1.h1_2): rowMeasurePolicy.
package b1;

public final class h1_2 {
   private h1_2() {
   }

   public static j1_2 a(o0_2 arrangement, y1.g_2 alignment, m1.o_2 composer, int changed) {
      return new j1_2(arrangement, alignment);
   }
}
