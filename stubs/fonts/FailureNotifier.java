// Stand-in for androidx.core.provider.CallbackWithHandler's failure task (named fonts.FailureNotifier where it
// is used): tells the font request callback (the R8 lambda group a0.u1_2) that the request failed. The
// callback the tree passes (a font-ready receiver, app.work.m2_2) only takes typefaces, so a failure leaves
// it as it is.
package fonts;

import android.util.Log;

public final class FailureNotifier implements Runnable {

    public final a0.u1_2 callback;
    public final int reason;

    public FailureNotifier(a0.u1_2 callback, int reason) {
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        Log.d("FontsContractCompat", "Font request failed: " + reason);
    }
}
