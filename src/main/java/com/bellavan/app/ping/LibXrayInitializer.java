/*
 * Registers one PhysicalNetworkDialer with LibXray and sets its DNS server, guarded by the
 * PingProcessService.running flag.
 */
package com.bellavan.app.ping;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import libXray.LibXray;

public final class LibXrayInitializer {
    public static final void initLibXray(Context context) {
        AtomicBoolean running = PingProcessService.running;
        // Only the first caller registers the dialer.
        if (PingProcessService.running.compareAndSet(false, true)) {
            PhysicalNetworkDialer dialer = new PhysicalNetworkDialer(context);
            LibXray.registerDialerController(dialer);
            // A setDNS failure goes to q6.a_2.b and is swallowed; running stays true, so later
            // calls do not retry.
            try {
                LibXray.setDNS(dialer, "1.1.1.1:53");
            } catch (Throwable th) {
                q6.a_2.b(th);
            }
        }
    }
}
