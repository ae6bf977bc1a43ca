// Stand-in for androidx.compose.ui.focus FocusInteropUtils (obfuscated d2.f_2): D = toAndroidFocusDirection,
// z = requestInteropFocus.
package d2;

import android.graphics.Rect;
import android.view.View;

public final class f_2 {
   private f_2() {
   }

   /** The android focus direction of a Compose one, or null. */
   public static Integer D(int direction) {
      switch (direction) {
         case 1:
            return View.FOCUS_FORWARD;
         case 2:
            return View.FOCUS_BACKWARD;
         case 3:
            return View.FOCUS_LEFT;
         case 4:
            return View.FOCUS_RIGHT;
         case 5:
            return View.FOCUS_UP;
         case 6:
            return View.FOCUS_DOWN;
         default:
            return null;
      }
   }

   /** Requests focus on view from the given direction and rectangle. */
   public static boolean z(View view, int direction, Rect rect) {
      return rect == null ? view.requestFocus(direction) : view.requestFocus(direction, rect);
   }
}
