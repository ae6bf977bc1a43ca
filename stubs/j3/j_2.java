// Stand-in for androidx.compose.ui.text.android.TextLayout (obfuscated j3.j_2) over an android Layout:
// e = getLineBottom, g = getLineTop.
package j3;

import android.text.Layout;

public final class j_2 {
   public final Layout layout;

   public j_2(Layout layout) {
      this.layout = layout;
   }

   public float e(int line) {
      return layout.getLineBottom(line);
   }

   public float g(int line) {
      return layout.getLineTop(line);
   }
}
