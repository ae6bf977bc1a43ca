// Stand-in for androidx.compose.ui.text.TextLayoutResult (obfuscated i3.h0_2): a = its input, b = its
// MultiParagraph. Nothing lays text out here, so none is made by the stand-ins.
package i3;

public final class h0_2 {
   public final g0_2 a;
   public final p_2 b;

   public h0_2(g0_2 input, p_2 multiParagraph) {
      this.a = input;
      this.b = multiParagraph;
   }
}
