/*
 * Static helpers call newer EdgeEffect and JobParameters methods and fall back when a call fails.
 * The EdgeEffect helpers catch Throwable, so on an older platform a missing method
 * (NoSuchMethodError) takes the fallback path just as an exception would. No state is kept between
 * calls.
 */
package app.scheduling;

import android.app.job.JobParameters;
import android.content.Context;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

public abstract class EdgeEffectCompat {
    /**
     * Tries the constructor that also takes an attribute set, passing null. If that throws for any
     * reason, the single-argument constructor is used instead.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable ignored) {
            return new EdgeEffect(context);
        }
    }

    /**
     * A failed call reports 0.0f instead of throwing.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable ignored) {
            return 0.0f;
        }
    }

    /**
     * Codes 0 through 15 pass through unchanged. For example, 3 returns 3, while 16 or -1 returns
     * -512.
     */
    public static int sanitizeStopReason(JobParameters jobParameters) {
        int stopReason = jobParameters.getStopReason();
        String tag = SystemJobService.O;
        if (stopReason == 0 ||
                stopReason == 1 ||
                stopReason == 2 ||
                stopReason == 3 ||
                stopReason == 4 ||
                stopReason == 5 ||
                stopReason == 6 ||
                stopReason == 7 ||
                stopReason == 8 ||
                stopReason == 9 ||
                stopReason == 10 ||
                stopReason == 11 ||
                stopReason == 12 ||
                stopReason == 13 ||
                stopReason == 14 ||
                stopReason == 15) {
            return stopReason;
        }
        // Any stop reason outside the known range is reported as -512
        return -512;
    }

    public static float pullEdgeDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            // onPullDistance returns how much of deltaDistance it consumed, which can be less than
            // the whole delta.
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable ignored) {
            // The older call applies the whole pull, so the full delta is reported as consumed.
            edgeEffect.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
    }
}
