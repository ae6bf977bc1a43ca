// Stand-in for androidx.work.impl.background.systemjob.SystemJobScheduler (obfuscated o5.c_2): P = the tag,
// d = the app's pending SystemJobService jobs, c = cancel a job.
package o5;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {

    public static final String P = app.config.Logger.createTag("SystemJobScheduler");

    private c_2() {
    }

    public static ArrayList<JobInfo> d(Context context, JobScheduler scheduler) {
        List<JobInfo> pending;
        try {
            pending = scheduler.getAllPendingJobs();
        } catch (Throwable t) {
            app.config.Logger.getInstance().errorWithCause(P, "getAllPendingJobs() is not reliable on this device.", t);
            return null;
        }
        ArrayList<JobInfo> jobs = new ArrayList<>();
        ComponentName service = new ComponentName(context, SystemJobService.class);
        // A null list from getAllPendingJobs throws here in this stub, unlike WorkManager, which
        // returns null for it as for a failure.
        for (JobInfo job : pending) {
            if (service.equals(job.getService())) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    public static void c(JobScheduler scheduler, int id) {
        try {
            scheduler.cancel(id);
        } catch (Throwable t) {
            app.config.Logger.getInstance().errorWithCause(P, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
