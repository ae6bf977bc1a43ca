// Stand-in for androidx.work.impl.background.systemjob.SystemJobService: the JobService the manifest
// names. The stand-in WorkManager (l5.r_2) schedules no jobs, so a job that arrives is finished at once.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public final class SystemJobService extends JobService {

    public static final String O = app.config.Logger.createTag("SystemJobService");

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
