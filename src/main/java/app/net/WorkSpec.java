package app.net;

import app.config.Logger;

/**
 * What WorkManager keeps of one request: the worker to run, its schedule, its constraints and
 * where its runs stand.
 */
public final class WorkSpec {

    public static final String TAG = Logger.createTag("WorkSpec");

    // States: 0 enqueued, 1 running, 2 succeeded, 3 failed, 4 blocked, 5 cancelled.
    public static final int ENQUEUED = 0;
    public static final int RUNNING = 1;

    public final String id;
    public final String workerClassName;
    public int state = ENQUEUED;

    // Period and flex of a periodic request in milliseconds; 0 for a one-time request.
    public long intervalDuration;
    public long flexDuration;
    public long initialDelay;

    public app.config.ConstraintSet constraints;
    public boolean expedited;

    public int runAttemptCount;
    public long lastEnqueueTime = -1L;
    public long scheduleRequestedAt = -1L;
    public int periodCount;
    public int stopReason;

    // Raised each time the spec is updated.
    public int generation;
    public long nextScheduleTimeOverride = Long.MAX_VALUE;
    public int nextScheduleTimeOverrideGeneration;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    public boolean hasConstraints() {
        return constraints != null && constraints.requiresSomething();
    }

    /** When the next run may start: the enqueue time plus the delay, or plus the period once it ran. */
    public long calculateNextRunTime() {
        if (state == ENQUEUED && nextScheduleTimeOverride != Long.MAX_VALUE) {
            return nextScheduleTimeOverride;
        }
        if (isPeriodic()) {
            return periodCount == 0 ? lastEnqueueTime + initialDelay : lastEnqueueTime + intervalDuration;
        }
        return lastEnqueueTime + initialDelay;
    }

    /** A copy of this spec under the same id with the run-state fields given. */
    public WorkSpec copyWithState(int state, int runAttemptCount, long lastEnqueueTime, int periodCount,
            int generation, long nextScheduleTimeOverride, int nextScheduleTimeOverrideGeneration) {
        WorkSpec copy = new WorkSpec(id, workerClassName);
        copy.intervalDuration = intervalDuration;
        copy.flexDuration = flexDuration;
        copy.initialDelay = initialDelay;
        copy.constraints = constraints;
        copy.expedited = expedited;
        copy.state = state;
        copy.runAttemptCount = runAttemptCount;
        copy.lastEnqueueTime = lastEnqueueTime;
        copy.periodCount = periodCount;
        copy.generation = generation;
        copy.nextScheduleTimeOverride = nextScheduleTimeOverride;
        copy.nextScheduleTimeOverrideGeneration = nextScheduleTimeOverrideGeneration;
        return copy;
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
