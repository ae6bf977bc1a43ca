// Stand-in for androidx.core's WindowInsetsControllerCompat on API 35+ (same appearance calls as API 30).
package insets;

import android.view.Window;

public class StatusLine extends InsetsControllerApi30 {
   public StatusLine(Window window) {
      super(window);
   }
}
