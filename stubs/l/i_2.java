// Stand-in for androidx.appcompat's ActionMenuPresenter (obfuscated l.i_2): Q = the menu view,
// b0 = the overflow popup shown, d0 = the pending open-overflow runnable.
package l;

import android.view.View;

public class i_2 {

    public View Q;
    public f_2 b0;
    public Runnable d0;
}
