/*
 * Keeps PingCoreClient's serviceMessenger in step with the bound service. Connecting publishes a
 * Messenger and hands it to pendingBind; disconnecting clears it and releases every waiting reply.
 */
package com.bellavan.app.ping;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import java.util.Collection;

import q7.k1_2;
import q7.p_2;
import q7.q_2;

public final class PingServiceConnection implements ServiceConnection {
    public final PingCoreClient service;

    public PingServiceConnection(PingCoreClient pingCoreClient) {
        this.service = pingCoreClient;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null binder leaves serviceMessenger null, and pendingBind.V then receives that null.
        this.service.serviceMessenger = iBinder != null ? new Messenger(iBinder) : null;
        k1_2 pendingBind = this.service.pendingBind;
        if (pendingBind != null) {
            pendingBind.V(this.service.serviceMessenger);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        this.service.serviceMessenger = null;
        Collection collectionValues = this.service.pendingReplies.values();
        // Release every waiting request with an empty reply.
        for (p_2 reply : (Collection<p_2>) collectionValues) {
            ((q_2) reply).V("");
        }
        // Cleared after the loop, so each waiting reply receives the empty string once and is then
        // forgotten.
        this.service.pendingReplies.clear();
    }
}
