// Stand-in for androidx.core's WindowInsetsControllerCompat below API 30 (also the common type of the
// per-API implementations): setLightBars switches the light status and navigation bar flags on the decor view.
package insets;

import android.view.View;
import android.view.Window;

public class LegacyInsetsController {
   protected final Window window;

   public LegacyInsetsController(Window window) {
      this.window = window;
   }

   @SuppressWarnings("deprecation")
   public void setLightBars(boolean light) {
      View decor = window.getDecorView();
      int mask = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
      int flags = decor.getSystemUiVisibility();
      decor.setSystemUiVisibility(light ? flags | mask : flags & ~mask);
   }
}
