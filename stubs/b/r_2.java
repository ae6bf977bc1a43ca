// Stand-in for androidx.activity's EdgeToEdge implementation for API 29 (obfuscated b.r_2): no
// contrast scrims on the bars.
package b;

import android.view.View;
import android.view.Window;

public class r_2 extends q_2 {

    @Override
    public void b(d0_2 statusBarStyle, d0_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
