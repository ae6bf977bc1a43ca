// Stand-in for androidx.work.impl.foreground.SystemForegroundService: the service long-running work is
// started in. The stand-in runs no foreground work, so it does nothing.
package androidx.work.impl.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class SystemForegroundService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
