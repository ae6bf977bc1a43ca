// Stand-in for androidx.compose.ui.text.ParagraphInfo (obfuscated i3.r_2): a_3 = the paragraph, b/c = its
// start/end offsets in the whole text, d/e = its first/after-last line in the whole text.
package i3;

public final class r_2 {
   public final a_2 a_3;
   public final int b;
   public final int c;
   public final int d;
   public final int e;

   public r_2(a_2 paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex) {
      this.a_3 = paragraph;
      this.b = startIndex;
      this.c = endIndex;
      this.d = startLineIndex;
      this.e = endLineIndex;
   }
}
