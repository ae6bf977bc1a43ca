// Stand-in for androidx.compose.foundation.lazy.LazyListScope (LazyListScopeImpl, obfuscated d1.h_2): the receiver
// of a LazyColumn's content, which collects its items as intervals; a(scope, key, content) = item(key) { content }.
// compose() shows every item (nothing is measured, so all are shown), each in a group of its key.
package d1;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
   public final Intervals intervals = new Intervals();

   public static void a(h_2 scope, Object key, Object content) {
      scope.intervals.add(1, new app.net.ItemInterval((kotlin.jvm.functions.Function1<Object, Object>) index -> key, null,
            (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) ->
                  ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) content).invoke(itemScope, composer, changed)));
   }

   /** Composes the collected items in order. */
   @SuppressWarnings("unchecked")
   public void compose(m1.o_2 composer) {
      int position = 0;
      for (Intervals.Entry entry : intervals.entries) {
         app.net.ItemInterval interval = entry.interval;
         for (int index = 0; index < entry.size; index++, position++) {
            Object key = interval.key != null
                  ? ((kotlin.jvm.functions.Function1<Object, Object>) interval.key).invoke(index) : position;
            composer.S(java.util.Objects.hashCode(key));
            ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) interval.item)
                  .invoke(ItemScope.INSTANCE, index, composer, 0);
            composer.p(false);
         }
      }
   }

   /** The items as runs (MutableIntervalList): add(size, interval). */
   public static final class Intervals {
      final List<Entry> entries = new ArrayList<>();

      public void add(int size, app.net.ItemInterval interval) {
         if (size < 0) throw new IllegalArgumentException("size should be >=0, but was " + size);
         if (size > 0) entries.add(new Entry(size, interval));
      }

      static final class Entry {
         final int size;
         final app.net.ItemInterval interval;

         Entry(int size, app.net.ItemInterval interval) {
            this.size = size;
            this.interval = interval;
         }
      }
   }

   static final class ItemScope implements c_2 {
      static final ItemScope INSTANCE = new ItemScope();
   }
}
