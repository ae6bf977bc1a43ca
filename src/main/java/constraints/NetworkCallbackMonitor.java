/*
 * A singleton ConnectivityManager callback that fans network changes out to registered listeners.
 * callbacks maps each listener function to the NetworkRequest it watches and is guarded by lock.
 * Each event copies the map under the lock and then notifies outside it. Capability changes report
 * AVAILABLE or ConstraintsNotMet(7) for each request, and a lost network reports
 * ConstraintsNotMet(7) to every listener.
 */
package constraints;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import app.config.Logger;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkCallbackMonitor extends ConnectivityManager.NetworkCallback {
    public static final NetworkCallbackMonitor instance = new NetworkCallbackMonitor();
    public static final Object lock = new Object();
    /**
     * Keys are Function1 listeners and values are their NetworkRequests. Access must hold lock,
     * and the linked map keeps notifications in registration order.
     */
    public static final LinkedHashMap callbacks = new LinkedHashMap();

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        Logger logger = Logger.getInstance();
        int counter = WorkConstraintsTrackerKt.counter;
        logger.getClass();
        Iterable list;
        // Snapshot the registrations so callbacks run outside the lock.
        synchronized (lock) {
            list = CollectionsKt.toList(callbacks.entrySet());
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            // Each listener learns whether its own request is satisfied by the new capabilities,
            // so listeners on the same network can receive different states.
            Map.Entry entry = (Map.Entry) it.next();
            ((Function1) entry.getKey()).invoke(((NetworkRequest) entry.getValue()).canBeSatisfiedBy(networkCapabilities) ? ConnectionEvents.AVAILABLE : new ConstraintsNotMet(7));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Logger logger = Logger.getInstance();
        int counter = WorkConstraintsTrackerKt.counter;
        logger.getClass();
        Iterable list;
        // Only the listeners are needed on loss, since every request becomes unmet whatever it
        // asked for.
        synchronized (lock) {
            list = CollectionsKt.toList(callbacks.keySet());
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(new ConstraintsNotMet(7));
        }
    }
}
