// Stand-in for androidx.work.ForegroundInfo (obfuscated k5.j_2): a = notification id, b = foreground
// service type, c = the notification.
package k5;

import android.app.Notification;

public final class j_2 {

    public final int a;
    public final int b;
    public final Notification c;

    public j_2(int notificationId, int foregroundServiceType, Notification notification) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}
