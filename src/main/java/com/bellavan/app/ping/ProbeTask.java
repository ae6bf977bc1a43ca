/*
 * Runs one item of a probe batch on a pool thread. It probes through the socket file at its index
 * and stores the outcome in the shared results array at that same index. runBatch reads the array
 * after the pool ends. Each task writes only its own slot, so the array needs no locking.
 */
package com.bellavan.app.ping;

import java.io.File;
import java.util.ArrayList;

import kotlin.Pair;

/** Probes one item through its socket and stores the outcome at the item's index. */
public final class ProbeTask implements Runnable {

    public final Pair[] results;
    public final int index;
    public final ArrayList files;
    public final ProbeTarget target;
    public final String method;
    public final int timeoutMillis;

    public ProbeTask(Pair[] results, int i, NetworkHelper networkHelper, ArrayList socks, ProbeTarget target, String method, int timeoutMs) {
        this.results = results;
        this.index = i;
        this.files = socks;
        this.target = target;
        this.method = method;
        this.timeoutMillis = timeoutMs;
    }

    @Override
    public void run() {
        Object a2;
        try {
            a2 = NetworkHelper.probeThroughSocket((File) files.get(index), target, method, timeoutMillis);
        } catch (Throwable th) {
            a2 = q6.a_2.b(th);
        }
        Object probeThroughSocket = a2;
        // A q6.k_2 outcome is replaced by (false, 0), which runBatch reports as failed with delay
        // 10000.
        if (probeThroughSocket instanceof q6.k_2)
            probeThroughSocket = new Pair(Boolean.FALSE, 0);
        ((Object[]) results)[index] = probeThroughSocket;
    }
}
