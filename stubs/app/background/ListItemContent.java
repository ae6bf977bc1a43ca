// Stand-in for the content-type lambda of androidx.compose.foundation.lazy's items(list) (an R8 lambda group,
// named app.background.ListItemContent where it is made): kind 1 = the type of the item at an index, null when
// the caller gives no contentType.
package app.background;

public final class ListItemContent implements kotlin.jvm.functions.Function1<Object, Object> {
   private final int kind;
   private final Object items;

   public ListItemContent(int kind, Object items) {
      this.kind = kind;
      this.items = items;
   }

   @Override
   public Object invoke(Object index) {
      return null;
   }
}
