// Stand-in for androidx.compose.ui.graphics.AndroidPath (obfuscated f2.h_2): a = the android Path, b = a
// scratch rectangle.
package f2;

import android.graphics.Path;
import android.graphics.RectF;

public final class h_2 {
   public final Path a;
   public RectF b;

   public h_2(Path path) {
      this.a = path;
   }
}
