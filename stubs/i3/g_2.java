// Stand-in for androidx.compose.ui.text.AnnotatedString (obfuscated i3.g_2): L = the text, with its styled
// spans (style, start, end).
package i3;

import java.util.Collections;
import java.util.List;

public final class g_2 implements CharSequence {
   public final String L;
   public final List<Span> a;
   /** The text (L under a readable name). */
   public final String value;

   public g_2(String text) {
      this(text, Collections.emptyList());
   }

   g_2(String text, List<Span> spans) {
      this.L = text;
      this.a = spans;
      this.value = text;
   }

   @Override
   public int length() {
      return L.length();
   }

   @Override
   public char charAt(int index) {
      return L.charAt(index);
   }

   @Override
   public g_2 subSequence(int start, int end) {
      return new g_2(L.substring(start, end));
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof g_2 && ((g_2) other).L.equals(L) && ((g_2) other).a.equals(a);
   }

   @Override
   public int hashCode() {
      return L.hashCode();
   }

   @Override
   public String toString() {
      return L;
   }

   /** A style over [start, end). */
   public static final class Span {
      public final Object item;
      public final int start;
      public final int end;

      public Span(Object item, int start, int end) {
         this.item = item;
         this.start = start;
         this.end = end;
      }
   }
}
