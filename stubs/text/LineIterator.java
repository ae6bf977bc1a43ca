// Stand-in for Kotlin's lines iterator (kotlin.text LinesIterator, named text.LineIterator by the code): the
// lines of text as CharSequence.lineSequence() gives them (split at \r\n, \n and \r).
package text;

import java.util.Iterator;

public final class LineIterator implements Iterator<String> {
   private final Iterator<String> lines;

   public LineIterator(CharSequence text) {
      this.lines = kotlin.text.StringsKt.lineSequence(text).iterator();
   }

   @Override
   public boolean hasNext() {
      return lines.hasNext();
   }

   @Override
   public String next() {
      return lines.next();
   }
}
