// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (obfuscated l2.f_2). Nothing is drawn: an icon
// is known by its name, its size and its path data.
package l2;

import java.util.List;

public final class f_2 {
   public final String name;
   public final float viewportWidth;
   public final float viewportHeight;
   public final List<?> paths;

   public f_2(String name, float viewportWidth, float viewportHeight, List<?> paths) {
      this.name = name;
      this.viewportWidth = viewportWidth;
      this.viewportHeight = viewportHeight;
      this.paths = paths;
   }

   @Override
   public String toString() {
      return name;
   }
}
