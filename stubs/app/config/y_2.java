// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (obfuscated app.config.y_2.N).
package app.config;

import android.content.Context;

public final class y_2 {

    private y_2() {
    }

    /**
     * Unlike ContextCompat, this stub neither throws on a null permission nor answers
     * POST_NOTIFICATIONS on pre-33 devices from whether notifications are enabled.
     */
    public static int N(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
