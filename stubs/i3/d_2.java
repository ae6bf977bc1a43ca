// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder (obfuscated i3.d_2): b = append, d = pushStyle
// (returns its index), c = pop(index), e = toAnnotatedString.
package i3;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {
   private final StringBuilder text = new StringBuilder();
   private final List<Object[]> open = new ArrayList<>();
   private final List<g_2.Span> spans = new ArrayList<>();

   public d_2() {
   }

   public void b(String s) {
      text.append(s);
   }

   public int d(c0_2 style) {
      open.add(new Object[] {style, text.length()});
      return open.size() - 1;
   }

   /** Ends the styles pushed from index on. */
   public void c(int index) {
      if (index >= open.size()) throw new IllegalStateException(index + " should be less than " + open.size());
      while (open.size() > index) {
         Object[] o = open.remove(open.size() - 1);
         spans.add(new g_2.Span(o[0], (Integer) o[1], text.length()));
      }
   }

   public g_2 e() {
      List<g_2.Span> all = new ArrayList<>(spans);
      for (Object[] o : open) all.add(new g_2.Span(o[0], (Integer) o[1], text.length()));
      return new g_2(text.toString(), all);
   }
}
