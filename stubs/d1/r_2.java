// Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo (obfuscated d1.r_2): a = the item's index.
package d1;

public final class r_2 {
   public final int a;

   public r_2(int index) {
      this.a = index;
   }
}
