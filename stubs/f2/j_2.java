// Stand-in for androidx.compose.ui.graphics AndroidPath helpers (obfuscated f2.j_2): a() = Path(),
// b(direction) = the android Path.Direction.
package f2;

import android.graphics.Path;

public final class j_2 {
   private j_2() {
   }

   public static h_2 a() {
      return new h_2(new Path());
   }

   public static Path.Direction b(d0_2 direction) {
      return direction == d0_2.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
   }
}
