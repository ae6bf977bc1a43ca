// Stand-in for androidx.compose.ui.graphics.LinearGradient (obfuscated graphics.y_2): colors (boxed f2.r_2),
// stops, start and end offsets (packed). Kept, not drawn.
package graphics;

import java.util.List;

public final class y_2 extends Brush {
   public final List<?> colors;
   public final List<?> stops;
   public final long start;
   public final long end;

   public y_2(List<?> colors, List<?> stops, long start, long end) {
      this.colors = colors;
      this.stops = stops;
      this.start = start;
      this.end = end;
   }
}
