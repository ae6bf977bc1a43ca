// Stand-in for androidx.compose.ui.text.MultiParagraph (obfuscated i3.p_2): h = the paragraphs (ParagraphInfo),
// b = the line count, f = the line count within maxLines. d = getLineForOffset, c = getLineEnd, m = the check
// that a line index is in range. Lines are read from each paragraph's android Layout.
package i3;

import java.util.ArrayList;

public final class p_2 {
   public final ArrayList<r_2> h;
   public final int b;
   public final int f;

   public p_2(ArrayList<r_2> paragraphs, int maxLines) {
      this.h = paragraphs;
      this.b = paragraphs.isEmpty() ? 0 : paragraphs.get(paragraphs.size() - 1).e;
      this.f = Math.min(b, maxLines);
   }

   private r_2 byOffset(int offset) {
      for (r_2 p : h) if (offset < p.c) return p;
      return h.get(h.size() - 1);
   }

   private r_2 byLine(int line) {
      for (r_2 p : h) if (line < p.e) return p;
      return h.get(h.size() - 1);
   }

   public int d(int offset) {
      r_2 p = byOffset(offset);
      return p.d + p.a_3.d.layout.getLineForOffset(offset - p.b);
   }

   public int c(int line, boolean visibleEnd) {
      m(line);
      r_2 p = byLine(line);
      android.text.Layout layout = p.a_3.d.layout;
      int local = line - p.d;
      return p.b + (visibleEnd ? layout.getLineVisibleEnd(local) : layout.getLineEnd(local));
   }

   public void m(int line) {
      if (line < 0 || line >= b) throw new IllegalArgumentException("lineIndex(" + line + ") is out of bounds [0, " + b + ")");
   }
}
