/*
 * Gives each new thread a name chosen by kind and makes some of them daemon threads.
 */
package com.bellavan.app.ping;

import com.bellavan.app.tunnel.BellaVanService;

import java.util.List;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread;
        switch (this.kind) {
            // Kinds 0 and 1 return non-daemon threads directly and skip the shared daemon step at
            // the end.
            case 0:
                {
                    AtomicBoolean running = PingProcessService.running;
                    return new Thread(runnable, "ovvy-ping");
                }
            case 1:
                {
                    List staleChannelIds = BellaVanService.staleChannelIds;
                    return new Thread(runnable, "ovvy-tunnel");
                }
            case 2:
                {
                    List staleChannelIds = BellaVanService.staleChannelIds;
                    Thread watchThread = new Thread(runnable, "ovvy-watch");
                    // A daemon thread does not by itself keep the JVM running.
                    watchThread.setDaemon(true);
                    return watchThread;
                }
            default:
                // Any kind other than 0, 1 or 2 reaches the shared tail, which makes the thread a
                // daemon.
                thread = new Thread(runnable, "nova-store");
                break;
        }
        thread.setDaemon(true);
        return thread;
    }
}
