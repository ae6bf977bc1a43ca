// Stand-in for androidx.compose.foundation.lazy.LazyListState (obfuscated d1.a0_2): the first visible item and
// its offset. Nothing is measured; i = animateScrollToItem, which moves there at once.
package d1;

public class a0_2 implements y0.m1_2 {
   public final m1.b1_2 a;
   public final m1.b1_2 b;

   public a0_2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
      this.a = new m1.b1_2(firstVisibleItemIndex);
      this.b = new m1.b1_2(firstVisibleItemScrollOffset);
   }

   /** layoutInfo: nothing is measured here, so no item is visible and the count is 0. */
   public ListLayoutInfo g() {
      return new ListLayoutInfo(java.util.Collections.emptyList(), 0);
   }

   /** animateScrollToItem(state, index, continuation). */
   public static Object i(a0_2 state, int index, Object continuation) {
      state.a.i(index);
      state.b.i(0);
      return kotlin.Unit.INSTANCE;
   }

   /** animateScrollToItem(state, index) as Kotlin calls it (a plain call: the move is immediate). */
   public static Object i(a0_2 state, int index) {
      return i(state, index, null);
   }
}
