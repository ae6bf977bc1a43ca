/*
 * Bundles a work item, an expedited flag and a ComponentName naming SystemJobService in the app's
 * package. All three are final and set once in the constructor.
 */
package app.scheduling;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.config.WorkCallable;
import app.config.q_2;

public final class JobInfoConfig {
    public final WorkCallable workSpec;
    public final ComponentName componentName;
    public final boolean expedited;

    static {
        q_2.d("SystemJobInfoConverter");
    }

    public JobInfoConfig(Context context, WorkCallable workSpec, boolean expedited) {
        this.workSpec = workSpec;
        Context mContext;
        // ComponentName takes its package name from the application context, not from whichever
        // context the caller passed.
        mContext = context.getApplicationContext();
        this.componentName = new ComponentName(mContext, SystemJobService.class);
        this.expedited = expedited;
    }
}
