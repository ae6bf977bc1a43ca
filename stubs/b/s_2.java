// Stand-in for androidx.activity's EdgeToEdge implementation for API 30+ (obfuscated b.s_2): cutouts
// are always used.
package b;

import android.view.Window;
import android.view.WindowManager;

public class s_2 extends r_2 {

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
