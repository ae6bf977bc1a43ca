// Stand-in for androidx.compose.ui.text.MultiParagraph (obfuscated i3.p_2): h = the paragraphs (ParagraphInfo),
// b = the line count, f = the line count within maxLines. d = getLineForOffset, c = getLineEnd, m = the check
// that a line index is in range. Lines are read from each paragraph's android Layout.
package i3;

import java.util.ArrayList;

public final class p_2 {
   public final ArrayList<r_2> h;
   public final int b;
   public final int f;
   /** The width: the widest paragraph's layout. */
   public final float d;

   public p_2(ArrayList<r_2> paragraphs, int maxLines) {
      this.h = paragraphs;
      this.b = paragraphs.isEmpty() ? 0 : paragraphs.get(paragraphs.size() - 1).e;
      this.f = Math.min(b, maxLines);
      float width = 0f;
      for (r_2 p : paragraphs) width = Math.max(width, p.a_3.d.layout.getWidth());
      this.d = width;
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

   /** The top of the paragraph holding line (the heights of the paragraphs above it). */
   private float paragraphTop(r_2 target) {
      float top = 0f;
      for (r_2 p : h) {
         if (p == target) break;
         top += p.a_3.d.layout.getHeight();
      }
      return top;
   }

   /** getLineTop. */
   public float f(int line) {
      m(line);
      r_2 p = byLine(line);
      return paragraphTop(p) + p.a_3.d.layout.getLineTop(line - p.d);
   }

   /** getLineBottom. */
   public float b(int line) {
      m(line);
      r_2 p = byLine(line);
      return paragraphTop(p) + p.a_3.d.layout.getLineBottom(line - p.d);
   }

   /** getLineForVerticalPosition. */
   public int e(float y) {
      float top = 0f;
      for (r_2 p : h) {
         android.text.Layout layout = p.a_3.d.layout;
         if (y < top + layout.getHeight() || p == h.get(h.size() - 1)) {
            return p.d + layout.getLineForVertical((int) (y - top));
         }
         top += layout.getHeight();
      }
      return 0;
   }

   /** getOffsetForPosition (the position packed as x high, y low). */
   public int g(long position) {
      float x = Float.intBitsToFloat((int) (position >>> 32));
      int line = e(Float.intBitsToFloat((int) position));
      r_2 p = byLine(line);
      return p.b + p.a_3.d.layout.getOffsetForHorizontal(line - p.d, x);
   }

   /**
    * getRangeForRect: the text range from the character at the rectangle's top left to the one at its bottom
    * right (a TextRange packed as in j0_2); the zero range when area is not a rectangle.
    */
   public long h(Object area, int granularity, f0_2 inclusionStrategy) {
      if (!(area instanceof e2.c_2) || h.isEmpty()) return j0_2.b;
      e2.c_2 rect = (e2.c_2) area;
      int start = g(f2.n_2.g(rect.a, rect.b));
      int end = g(f2.n_2.g(rect.c, rect.d));
      return j0_2.pack(Math.min(start, end), Math.max(start, end));
   }
}
