// Stand-in for androidx.compose.ui.text.TextLayoutInput (obfuscated i3.g0_2): a = the text, b = the style.
package i3;

public final class g0_2 {
   public final g_2 a;
   public final k0_2 b;

   public g0_2(g_2 text, k0_2 style) {
      this.a = text;
      this.b = style;
   }
}
