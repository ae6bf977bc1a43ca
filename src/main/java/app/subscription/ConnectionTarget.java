/*
 * Value bundling a ServerRef, a Server and an optional RoutingProfile; equals, hashCode and
 * toString cover all three.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionTarget {
    public final ServerRef ref;
    public final Server server;
    public final RoutingProfile routing;

    public ConnectionTarget(ServerRef serverRef, Server server, RoutingProfile routingProfile) {
        // Only server is checked for null here; ref and routing are stored as given.
        Intrinsics.checkNotNullParameter(server, "server");
        this.ref = serverRef;
        this.server = server;
        this.routing = routingProfile;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionTarget)) {
            return false;
        }
        ConnectionTarget connectionTarget = (ConnectionTarget) other;
        // Intrinsics.areEqual treats two nulls as equal, so two targets without routing compare
        // equal when ref and server match.
        return Intrinsics.areEqual(this.ref, connectionTarget.ref) && Intrinsics.areEqual(this.server, connectionTarget.server) && Intrinsics.areEqual(this.routing, connectionTarget.routing);
    }

    public final int hashCode() {
        // routing is the only field given a null branch, adding 0 when absent; ref and server are
        // hashed directly.
        int iHashCode = (this.server.hashCode() + (this.ref.hashCode() * 31)) * 31;
        RoutingProfile routingProfile = this.routing;
        return iHashCode + (routingProfile == null ? 0 : routingProfile.hashCode());
    }

    public final String toString() {
        return "ConnectionTarget(ref=" + this.ref + ", server=" + this.server + ", routing=" + this.routing + ")";
    }
}
