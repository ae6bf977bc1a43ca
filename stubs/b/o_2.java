// Stand-in for androidx.activity's EdgeToEdge implementation (obfuscated b.o_2; q_2, r_2, s_2 are the
// newer-API variants): draws the app behind transparent system bars.
package b;

import android.view.View;
import android.view.Window;

public class o_2 {

    /** setUp: bars take the styles' colors and the content is laid out behind them. */
    public void b(d0_2 statusBarStyle, d0_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setStatusBarColor(statusBarStyle.color);
        window.setNavigationBarColor(navigationBarStyle.color);
        window.setDecorFitsSystemWindows(false);
    }

    /** adjustLayoutInDisplayCutoutMode: nothing before API 28. */
    public void a(Window window) {
    }
}
