/*
 * Finds the underlying network through AppUtilsKt and caches the answer, together with its lookup
 * time, in cachedNetwork. getNetwork needs the instance built from a Context, because it casts
 * context to Context.
 */
package app.network;

import android.content.Context;
import android.net.Network;

import app.core2.Route;

import java.util.concurrent.CopyOnWriteArraySet;

import app.net.AppUtilsKt;

public final class NetworkCache {
    public volatile Object cachedNetwork;
    // Holds either a Context or a listener set, depending on the constructor.
    public final Object context;

    public NetworkCache() {
        this.context = new CopyOnWriteArraySet<>();
    }

    public NetworkCache(Context context) {
        this.context = context;
    }

    public Network getNetwork() {
        long currentTimeMillis = System.currentTimeMillis();
        Route route = (Route) this.cachedNetwork;
        if (route != null) {
            // Cached lookups are reused for five seconds.
            if (currentTimeMillis - route.atMillis >= 5000L) {
                route = null;
            }
            if (route != null) {
                return route.network;
            }
        }
        Network networkFindUnderlyingNetwork = AppUtilsKt.findUnderlyingNetwork((Context) this.context);
        // A network that cannot be bound to is cached and returned as null.
        if (networkFindUnderlyingNetwork != null && !AppUtilsKt.canBindToNetwork(networkFindUnderlyingNetwork)) {
            networkFindUnderlyingNetwork = null;
        }
        this.cachedNetwork = new Route(networkFindUnderlyingNetwork, currentTimeMillis);
        return networkFindUnderlyingNetwork;
    }
}
