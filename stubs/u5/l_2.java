// Stand-in for androidx.work.impl.utils.WakeLocks (obfuscated u5.l_2): a = a new partial wake lock.
package u5;

import android.content.Context;
import android.os.PowerManager;

public final class l_2 {

    private l_2() {
    }

    public static PowerManager.WakeLock a(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
