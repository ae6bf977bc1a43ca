// Stand-in for androidx.core.app.NotificationManagerCompat (obfuscated b4.a_2): a = the platform
// NotificationManager.
package b4;

import android.app.NotificationManager;
import android.content.Context;

public final class a_2 {

    public final NotificationManager a;

    public a_2(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
