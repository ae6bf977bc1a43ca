// Stand-in for androidx.work.impl.background.systemalarm.RescheduleReceiver: the boot receiver the
// manifest names. The stand-in WorkManager keeps its requests in memory, so there is nothing to reschedule.
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RescheduleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
