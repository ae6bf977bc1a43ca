// Stand-in for androidx.work.impl.constraints.trackers.NetworkStateTracker (obfuscated r5.g_2): follows the
// network state through a default-network callback (the tree's TunnelNetworkCallback, kind 2).
// f = the ConnectivityManager.
package r5;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import app.tunnel.core.TunnelNetworkCallback;

public final class g_2 extends ConstraintTracker {

    public final ConnectivityManager f;
    private final TunnelNetworkCallback callback = new TunnelNetworkCallback(2, this);

    public g_2(Context context) {
        this.f = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public Object a() {
        return h_2.a(f);
    }

    @Override
    public void c() {
        f.registerDefaultNetworkCallback(callback);
    }

    @Override
    public void d() {
        f.unregisterNetworkCallback(callback);
    }
}
