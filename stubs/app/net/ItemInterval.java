// Stand-in for androidx.compose.foundation.lazy.LazyListInterval (named app.net.ItemInterval where it is
// called): one run of items of a LazyColumn: key (index -> key, or null), type (index -> content type, or null)
// and item (invoked with the item scope, index, composer, changed).
package app.net;

public final class ItemInterval {
   public final Object key;
   public final Object type;
   public final Object item;

   public ItemInterval(Object key, Object type, Object item) {
      this.key = key;
      this.type = type;
      this.item = item;
   }
}
