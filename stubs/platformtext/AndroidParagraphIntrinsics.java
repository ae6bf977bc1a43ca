// Stand-in for Compose's AndroidParagraphIntrinsics: the text and what it is laid out with, kept.
package platformtext;

import java.util.List;

/**
 * Keeps its arguments only; Compose's class also builds the styled text and measures it.
 */
public final class AndroidParagraphIntrinsics {
   public final String text;
   public final textlayout.TextStyle style;
   public final List<?> spanStyles;
   public final List<?> placeholders;
   public final font.FontFamilyResolver fontFamilyResolver;
   public final u3.c_2 density;

   public AndroidParagraphIntrinsics(String text, textlayout.TextStyle style, List<?> spanStyles, List<?> placeholders,
         font.FontFamilyResolver fontFamilyResolver, u3.c_2 density) {
      this.text = text;
      this.style = style;
      this.spanStyles = spanStyles;
      this.placeholders = placeholders;
      this.fontFamilyResolver = fontFamilyResolver;
      this.density = density;
   }
}
