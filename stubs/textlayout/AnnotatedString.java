// Stand-in for Compose's AnnotatedString as AppUtilsKt.hasLinkSpan reads it: text and its annotation ranges
// (null when there are none).
package textlayout;

import java.util.List;

public final class AnnotatedString {
   public final String text;
   public final List<AnnotationRange> annotations;

   public AnnotatedString(String text, List<AnnotationRange> annotations) {
      this.text = text;
      this.annotations = annotations;
   }
}
