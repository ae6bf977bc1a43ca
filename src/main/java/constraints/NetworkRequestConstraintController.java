/*
 * A constraint controller for work whose constraints name a required network; it reports status as
 * a flow rather than answering on demand. track wraps a TrackSuspendLambda built from the
 * constraints and this controller in a buffered channel flow. isConstrained selects specs with a
 * required network, and isCurrentlyConstrained refuses those specs.
 */
package constraints;

import android.net.ConnectivityManager;

import app.config.ConstraintSet;

import app.controllers.ConstraintController;

import app.flow.BufferedChannelFlow;

import app.net.WorkSpec;

import app.work.TrackSuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;

public final class NetworkRequestConstraintController implements ConstraintController {
    public final ConnectivityManager connectivityManager;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final BufferedChannelFlow track(ConstraintSet constraintSet) {
        Intrinsics.checkNotNullParameter(constraintSet, "constraints");
        TrackSuspendLambda trackSuspendLambda = new TrackSuspendLambda(constraintSet, this, null, 12);
        // SUSPEND makes a full buffer pause the producer instead of dropping constraint updates.
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext coroutineContexts = EmptyCoroutineContext.INSTANCE;
        // -2 selects the default buffered channel capacity.
        return new BufferedChannelFlow(trackSuspendLambda, coroutineContexts, -2, bufferOverflow);
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // A spec counts as constrained only when requiredNetwork() returns non-null.
        return workSpec.constraints.requiredNetwork() != null;
    }

    @Override
    public final boolean isCurrentlyConstrained(WorkSpec workSpec) {
        // A network-constrained spec throws here; any other spec simply returns false.
        if (isConstrained(workSpec)) {
            throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        }
        return false;
    }
}
