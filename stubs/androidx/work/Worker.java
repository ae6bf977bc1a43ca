// Stand-in for androidx.work.Worker: a worker whose doWork runs on a background thread.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {

    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }

    public abstract ListenableWorker.Result doWork();

    /** Work that runs in the foreground says how; a plain Worker has no ForegroundInfo. */
    public k5.j_2 getForegroundInfo() {
        throw new IllegalStateException(
                "Expedited WorkRequests require a Worker to provide an implementation for getForegroundInfo()");
    }
}
