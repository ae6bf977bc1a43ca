/*
 * Restarts the VPN after the app package is replaced, but only when the last saved tunnel state
 * was connected, connecting or blocking. The auto-connect preference is checked unless the tunnel
 * was blocking. After that, the application's MainViewModel connects only when it is off or in
 * error and has a selection. Any error thrown in the view-model step is caught and logged, so it
 * never escapes onReceive.
 */
package com.bellavan.app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bellavan.app.NovaApp;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.core2.Log2;
import app.core2.NovaSettings;

import app.tunnel.core.TunnelPhase;
import app.tunnel.core.TunnelStatus;

import subscription.util.MiscUtilsKt;

import app.subscriptions.MainViewModel;
import app.subscriptions.ConnectionState;

/**
 * Reconnects the tunnel after the app package was replaced (MY_PACKAGE_REPLACED)
 * while the VPN was connected, connecting or blocking.
 */
public final class PackageReplacedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!Intrinsics.areEqual(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) return;

        // Last saved tunnel state.
        TunnelStatus status = MiscUtilsKt.loadTunnelState(context);
        boolean blocking = status.blocking;
        TunnelPhase phase = status.phase;
        // A tunnel that was off before the update stays off.
        if (phase != TunnelPhase.CONNECTED && phase != TunnelPhase.CONNECTING && !blocking) return;

        Context applicationContext = context.getApplicationContext();
        NovaApp app = applicationContext instanceof NovaApp ? (NovaApp) applicationContext : null;
        // Without a NovaApp application context there are no settings or view model to use, so
        // nothing happens.
        if (app == null) return;
        // Auto-connect counts as on when the tunnel.autoConnect key was never written, because the
        // getBoolean default is true.
        NovaSettings settings = (NovaSettings) app.settingsLazy.getValue();
        // A blocking tunnel is restored even when auto-connect is off.
        if (!settings.prefs.getBoolean("tunnel.autoConnect", true) && !blocking) return;

        Log2.logInfo("app updated while the VPN was on: reconnecting");
        Object a2;
        try {
            // Building the view model and connecting both sit inside the try, so a failure is
            // logged instead of crashing the receiver.
            MainViewModel viewModel = (MainViewModel) app.mainViewModelLazy.getValue();
            // Reconnect only when idle or failed and a server is selected.
            if (viewModel.getConnectionState() == ConnectionState.OFF
                    || viewModel.getConnectionState() == ConnectionState.ERROR) {
                if (viewModel.store.state().resolveSelection() != null) {
                    viewModel.logEvent("app", "", new Pair[0], "app updated: reconnecting");
                    viewModel.connect();
                }
            }
            a2 = Unit.INSTANCE;
        } catch (Throwable t) {
            a2 = q6.a_2.b(t);
        }
        // Any error caught above is logged with its message; the success path stores Unit.
        Throwable th = q6.l_2.a(a2);
        if (th != null)
            Log2.logInfo("reconnect after update failed: " + th.getMessage());
    }
}
