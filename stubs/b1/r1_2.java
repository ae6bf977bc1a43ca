// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (obfuscated b1.r1_2): e = navigation bars,
// f = status bars. Nothing is laid out, so the window's insets are empty.
package b1;

import java.util.WeakHashMap;

public final class r1_2 {
   /** The holders by view (Compose keeps one per view). */
   public static final WeakHashMap<Object, r1_2> u = new WeakHashMap<>();
   static final r1_2 CURRENT = new r1_2();

   public final e1_2 e = new e1_2(0, 0, 0, 0);
   public final e1_2 f = new e1_2(0, 0, 0, 0);
}
