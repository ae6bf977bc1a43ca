// Stand-in for androidx.work.impl.foreground.SystemForegroundDispatcher (obfuscated s5.a_2): tracks the
// work running in the foreground service. H = the WorkManager, M = the lock, P = specs by generational id,
// Q = their constraint-tracking jobs, R = the constraints tracker, L = the task executor; a = the intent
// that starts a work item in the foreground, T = the tag. It listens to the constraints of that work.
package s5;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.net.WorkGenerationalId;
import app.net.WorkSpec;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 implements constraints.ConstraintListener {

    public static final String T = app.config.Logger.createTag("SystemFgDispatcher");

    public final l5.r_2 H;
    public final Object M = new Object();
    public final Map P = new LinkedHashMap();
    public final Map Q = new HashMap();
    public final Object R;
    public final TaskExecutor L;

    public a_2(l5.r_2 workManager, Object constraintsTracker) {
        this.H = workManager;
        this.R = constraintsTracker;
        this.L = workManager.d;
    }

    /** Work whose constraints stop being met leaves the foreground: its spec and tracking job are dropped. */
    @Override
    public void onConstraintChanged(WorkSpec workSpec, constraints.ConstraintState state) {
        if (!(state instanceof constraints.ConstraintsNotMet)) {
            return;
        }
        WorkGenerationalId id = y.c_2.y(workSpec);
        Object job;
        synchronized (M) {
            P.remove(id);
            job = Q.remove(id);
        }
        if (job instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
    }

    public static Intent a(Context context, WorkGenerationalId id, k5.j_2 info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.a);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
        intent.putExtra("KEY_NOTIFICATION", info.c);
        return intent;
    }
}
