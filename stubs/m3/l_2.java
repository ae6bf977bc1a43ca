// Stand-in for androidx.compose.ui.text.font.FontListFontFamily (obfuscated m3.l_2): a FontFamily of fonts.
package m3;

import java.util.List;

public final class l_2 extends i_2 {
   public final List<?> a;

   public l_2(List<?> fonts) {
      this.a = fonts;
   }
}
