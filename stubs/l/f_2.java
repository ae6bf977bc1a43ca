// Stand-in for androidx.appcompat's MenuPopupHelper (obfuscated l.f_2): a menu popup anchored to a view
// (e); b = tryShow, d = showPopup. The app shows no appcompat menus, so it only records being shown.
package l;

import android.view.View;

public class f_2 {

    public View e;
    public boolean showing;

    public f_2(View anchor) {
        this.e = anchor;
    }

    /** tryShow: shown when it has an anchor. */
    public boolean b() {
        if (showing) {
            return true;
        }
        if (e == null) {
            return false;
        }
        d(0, 0, false, false);
        return true;
    }

    /** showPopup */
    public void d(int xOffset, int yOffset, boolean useOffsets, boolean showTitle) {
        showing = true;
    }
}
