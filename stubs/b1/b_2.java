// Stand-in for androidx.compose.foundation.layout top-level functions as R8 merged them (obfuscated b1.b_2):
// d = Spacer, e = WindowInsets.asPaddingValues, a = BoxWithConstraints, c = FlowRow.
package b1;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class b_2 {
   private static final v2.g0_2 SPACER = new v2.g0_2() {
   };
   private static final p0_2 FLOW_ROW_SCOPE = new p0_2() {
   };

   private b_2() {
   }

   /** Spacer(modifier): an empty node. */
   public static void d(m1.o_2 composer, y1.p_2 modifier) {
      n_2.layout(composer, SPACER, modifier, null);
   }

   /** asPaddingValues: the insets as padding. */
   public static e1_2 e(e1_2 insets, m1.o_2 composer) {
      return insets;
   }

   /** BoxWithConstraints(modifier, alignment, content): nothing is measured, so the content gets the display's size as its constraints. */
   public static void a(y1.p_2 modifier, y1.h_2 alignment, kotlin.jvm.functions.Function3 content, m1.o_2 composer, int changed, int defaults) {
      DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
      u3.c_2 density = (u3.c_2) composer.k(y2.g1_2.h);
      s_2 scope = new s_2(density, u3.a_2.a(metrics.widthPixels, metrics.heightPixels));
      n_2.layout(composer, n_2.d(alignment == null ? y1.c_2.H : alignment, false), modifier,
            () -> content.invoke(scope, composer, 0));
   }

   /** FlowRow(modifier, horizontalArrangement, verticalArrangement, ..., content). */
   public static void c(y1.p_2 modifier, o0_2 horizontal, c_2 vertical, Object overflow, int maxItemsInEachRow,
         int maxLines, kotlin.jvm.functions.Function3 content, m1.o_2 composer, int changed, int defaults) {
      n_2.layout(composer, new j1_2(horizontal, y1.c_2.T), modifier, () -> content.invoke(FLOW_ROW_SCOPE, composer, 0));
   }
}
