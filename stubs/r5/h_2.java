// Stand-in for androidx.work.impl.constraints.trackers.NetworkStateTrackerKt (obfuscated r5.h_2):
// a = the tag, a(manager) = the active network's state.
package r5;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import constraints.NetworkState;

public final class h_2 {

    public static final String a = app.config.Logger.createTag("NetworkStateTracker");

    private h_2() {
    }

    public static NetworkState a(ConnectivityManager manager) {
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        Network network = manager.getActiveNetwork();
        // WorkManager reads the validated capability inside a catch that turns a SecurityException
        // into "not validated". This call has no such catch, so the exception propagates to the
        // caller.
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        boolean validated = capabilities != null
                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean metered = manager.isActiveNetworkMetered();
        boolean notRoaming = info != null && !info.isRoaming();
        return new NetworkState(connected, validated, metered, notRoaming);
    }
}
