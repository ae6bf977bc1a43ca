package app.config;

import android.net.NetworkRequest;

import java.util.Set;

/**
 * What a request needs before it runs: a network (a NetworkRequest or a network type other than
 * 0, "not required"), charging, idle, battery, storage, content triggers.
 */
public final class ConstraintSet {

    public final u5.f_2 requiredNetworkRequest;
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public ConstraintSet(u5.f_2 requiredNetworkRequest, int requiredNetworkType, boolean requiresCharging,
            boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow,
            long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkRequest = requiredNetworkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /** The NetworkRequest the work needs, or null. */
    public NetworkRequest requiredNetwork() {
        return requiredNetworkRequest.a;
    }

    /** True when the work needs anything before it runs. */
    public boolean requiresSomething() {
        return requiredNetworkType != 0 || requiredNetwork() != null || requiresCharging || requiresDeviceIdle
                || requiresBatteryNotLow || requiresStorageNotLow
                || (contentUriTriggers != null && !contentUriTriggers.isEmpty());
    }
}
