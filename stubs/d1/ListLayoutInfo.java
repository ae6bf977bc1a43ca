// Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo (d1.a0_2.g()): k = the visible items (d1.r_2),
// n = the total item count.
package d1;

import java.util.List;

public final class ListLayoutInfo {
   public final List<r_2> k;
   public final int n;

   public ListLayoutInfo(List<r_2> visibleItems, int totalItemsCount) {
      this.k = visibleItems;
      this.n = totalItemsCount;
   }
}
