/*
 * Implements LibXray's DialerController so each socket Xray asks about is bound to the device's
 * underlying network. The network lookup is cached for three seconds, so a burst of sockets shares
 * one lookup. When no underlying network is found, the answer depends on whether the active
 * network is a VPN.
 */
package com.bellavan.app.ping;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.ParcelFileDescriptor;

import app.net.AppUtilsKt;

import kotlin.Pair;

import libXray.DialerController;

/**
 * The probes' dialer: every socket Xray opens is bound to the device's underlying network
 * instead of going through the tunnel.
 */
final class PhysicalNetworkDialer implements DialerController {

    private final Context context;
    /** Memoized underlying network and the time it was looked up; reused for 3 s. */
    private volatile Pair<Network, Long> cached;

    public PhysicalNetworkDialer(Context context) {
        this.context = context;
    }

    private Network network() {
        long now = System.currentTimeMillis();
        Pair<Network, Long> c = cached;
        // Example: a lookup at t=10,000 ms is reused through 12,999 and repeated at 13,000. A null
        // result is cached and reused the same way.
        if (c != null && now - c.getSecond() < 3000L) return c.getFirst();
        Network underlying = AppUtilsKt.findUnderlyingNetwork(context);
        cached = new Pair<>(underlying, now);
        return underlying;
    }

    private boolean vpnActive() {
        try {
            ConnectivityManager systemService = context.getSystemService(ConnectivityManager.class);
            Network activeNetwork = systemService.getActiveNetwork();
            NetworkCapabilities caps = systemService.getNetworkCapabilities(activeNetwork);
            // Any failure here, including a null ConnectivityManager, counts as no VPN.
            return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public boolean protectFd(long fd) {
        Network network = network();
        // With no network to bind to, the fd is left as is and the call reports true only when the
        // active network is not a VPN.
        if (network == null) return !vpnActive();
        Object outcome;
        try {
            // fromFd duplicates the descriptor; binding affects the shared socket, and closing the
            // duplicate leaves Xray's own fd open.
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.fromFd((int) fd);
            try {
                network.bindSocket(descriptor.getFileDescriptor());
            } catch (Throwable t) {
                p2.c_2.u(descriptor, t);
                throw t;
            }
            descriptor.close();
            outcome = Boolean.TRUE;
        } catch (Throwable th3) {
            outcome = q6.a_2.b(th3);
        }
        // Any failure in opening or binding yields false.
        return ((Boolean) (outcome instanceof q6.k_2 ? false : outcome)).booleanValue();
    }
}
