// Stand-in for WorkManager's JobScheduler helper (obfuscated o5.a_2): b = the JobScheduler WorkManager
// uses (its own namespace from API 34).
package o5;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public final class a_2 {

    private a_2() {
    }

    public static JobScheduler b(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return Build.VERSION.SDK_INT >= 34 ? scheduler.forNamespace("androidx.work.systemjobscheduler") : scheduler;
    }
}
