/*
 * Starts constraint tracking for a work spec as a coroutine on a dispatcher chosen by the caller.
 */
package constraints;

import app.config.Logger;

import app.net.WorkSpec;

import app.tracking.WorkSpecSource;

import app.work.TrackSuspendLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Job;

public abstract class WorkConstraintsTrackerKt {
    public static final int counter;

    static {
        counter = 0;
        // The tag is only checked for null here; the value is not stored.
        Intrinsics.checkNotNullExpressionValue(Logger.createTag("WorkConstraintsTracker"), "tagWithPrefix(\"WorkConstraintsTracker\")");
    }

    /**
     * Launches in a new scope built from the dispatcher alone, so the job is not tied to the
     * caller's scope, and the caller must cancel the returned Job to stop tracking. The source,
     * spec and listener go to TrackSuspendLambda variant 13.
     */
    public static final Job trackConstraints(WorkSpecSource workSpecSource, WorkSpec workSpec, CoroutineDispatcher coroutineDispatcher, ConstraintListener constraintListener) {
        Intrinsics.checkNotNullParameter(workSpecSource, "<this>");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(constraintListener, "listener");
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(coroutineDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TrackSuspendLambda(workSpecSource, workSpec, constraintListener, null, 13));
    }
}
