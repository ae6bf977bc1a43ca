// Stand-in for androidx.activity's EdgeToEdge implementation for API 28 (obfuscated b.q_2): the
// content also extends into display cutouts.
package b;

import android.view.Window;
import android.view.WindowManager;

public class q_2 extends o_2 {

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
