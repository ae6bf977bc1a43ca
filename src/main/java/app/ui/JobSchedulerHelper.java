/*
 * Thin static wrappers around single Android platform calls or casts. The namespaced JobScheduler
 * and both segment-finder types exist only from API 34, so callers must check the SDK level first.
 */
package app.ui;

import android.app.job.JobScheduler;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class JobSchedulerHelper {
    public static JobScheduler forWorkNamespace(JobScheduler scheduler) {
        // Returns a scheduler view limited to this fixed namespace string.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static SegmentFinder asSegmentFinder(Object o) {
        // Throws ClassCastException for any non-null object that is not a SegmentFinder.
        return (SegmentFinder) o;
    }

    public static GraphemeClusterSegmentFinder createGraphemeClusterFinder(CharSequence text, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(text, paint);
    }

    public static void noOp() {
    }
}
