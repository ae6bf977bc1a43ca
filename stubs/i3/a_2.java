// Stand-in for androidx.compose.ui.text.AndroidParagraph (obfuscated i3.a_2): d = its TextLayout.
package i3;

public final class a_2 {
   public final j3.j_2 d;

   public a_2(j3.j_2 layout) {
      this.d = layout;
   }
}
