// Stand-in for kotlin.collections.CollectionsKt.joinToString$default (obfuscated w3.a_2.a): the items joined
// with ", ", each turned into text by transform.
package w3;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class a_2 {
   private a_2() {
   }

   public static String a(List items, CharSequence separator, Function1 transform, int defaults) {
      return CollectionsKt.joinToString(items, separator == null ? ", " : separator, "", "", -1, "...", transform);
   }
}
