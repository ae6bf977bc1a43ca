/*
 * Routes Android connectivity callbacks to one of three receivers chosen by kind. Kind 0 forwards
 * every available, capability and lost event to BellaVanService.onNetworkChanged. Kind 1 sends
 * events to a q1_2 channel, and any other kind hands a recomputed NetworkState to an r5.g_2
 * tracker. The callback keeps no state besides the final kind and target, so the target's type
 * must match the kind or the cast fails when the first event arrives.
 */
package app.tunnel.core;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import androidx.work.Logger;
import constraints.ConnectionEvents;
import constraints.NetworkState;

import b1.q1_2;

import com.bellavan.app.tunnel.BellaVanService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Колбэк сети для нескольких получателей: kind 0 — сервис VPN,
 * 1 — канал событий ограничений сети, иначе — трекер состояния сети.
 */
public final class TunnelNetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Kind 0 sends every callback to BellaVanService.onNetworkChanged, so the target must then be a
     * BellaVanService or the cast fails on the first event.
     */
    public static final int KIND_VPN_SERVICE = 0;
    public final Object target;
    /**
     * Selects the receiver for every callback and is fixed at construction.
     */
    public final int kind;
    public TunnelNetworkCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Shortcut for kind 1 with a q1_2 channel as the target.
     */
    public TunnelNetworkCallback(q1_2 channel) {
        this.kind = 1;
        this.target = channel;
    }

    /**
     * Only kind 0 reacts to a network becoming available; kind 1 and tracker callbacks leave this
     * event to the base class and react to capability changes instead.
     */
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                BellaVanService.onNetworkChanged((BellaVanService) this.target);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "caps");
                BellaVanService.onNetworkChanged((BellaVanService) this.target);
                return;
            // Kind 1 reports AVAILABLE on every capability change, without looking at the
            // capabilities themselves.
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                Logger.get().getClass();
                int i = p5.k_2.a;
                ((q1_2) this.target).h(ConnectionEvents.AVAILABLE);
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
                Logger.get().getClass();
                String tag = r5.h_2.a;
                networkCapabilities.toString();
                r5.g_2 tracker = (r5.g_2) this.target;
                NetworkState networkState;
                // From API 28 the state is built from four capabilities of the reported network,
                // with the third check negated; earlier releases derive it from the tracker's f
                // instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    boolean hasCapability = networkCapabilities.hasCapability(12);
                    boolean hasCapability2 = networkCapabilities.hasCapability(16);
                    boolean hasCapability3 = networkCapabilities.hasCapability(11) ^ true;
                    boolean hasCapability4 = networkCapabilities.hasCapability(18);
                    networkState = new NetworkState(hasCapability, hasCapability2, hasCapability3, hasCapability4);
                } else {
                    networkState = r5.h_2.a(tracker.f);
                }
                tracker.b(networkState);
                return;
        }
    }
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                BellaVanService.onNetworkChanged((BellaVanService) this.target);
                return;
            // A lost network sends a ConstraintsNotMet event to the channel, while the tracker
            // branch recomputes its state from f, because onLost passes no capabilities.
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Logger.get().getClass();
                int i = p5.k_2.a;
                ((q1_2) this.target).h(new constraints.ConstraintsNotMet(7));
                return;
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                Logger.get().getClass();
                String tag = r5.h_2.a;
                r5.g_2 tracker = (r5.g_2) this.target;
                tracker.b(r5.h_2.a(tracker.f));
                return;
        }
    }
}
