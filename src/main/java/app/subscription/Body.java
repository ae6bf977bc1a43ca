/*
 * Immutable parse result holding a subscription format, its server list, a map of fields and a
 * list of routing links. The four-argument constructor rejects null in every parameter. The
 * three-argument constructor picks defaults from a bitmask and always takes the fields map and the
 * routing list from shared defaults.
 */
package app.subscription;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Body {
    public final Map fields;
    public final SubscriptionFormat format;
    public final List routingLinks;
    public final List servers;

    public Body(SubscriptionFormat format, List servers, Map fields, List routingLinks) {
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(servers, "servers");
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(routingLinks, "routingLinks");
        this.format = format;
        this.servers = servers;
        this.fields = fields;
        this.routingLinks = routingLinks;
    }

    /**
     * Bit 1 of i replaces the format with SubscriptionFormat.EMPTY and bit 2 replaces the servers
     * list with a shared default. For example, i = 3 ignores both arguments, and i = 0 keeps both.
     * Fields and routing links are never taken from the caller here.
     */
    public Body(SubscriptionFormat subscriptionFormat, List list, int i) {
        this((i & 1) != 0 ? SubscriptionFormat.EMPTY : subscriptionFormat, (i & 2) != 0 ? r6.s_2.H : list, r6.t_2.H, r6.s_2.H);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Body)) return false;
        Body body = (Body) other;
        if (this.format != body.format) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servers, body.servers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fields, body.fields)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routingLinks, body.routingLinks)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds format, servers, fields and routingLinks in that order, multiplying the running
        // sum by 31 before each next field's hash is added.
        return this.routingLinks.hashCode() + ((this.fields.hashCode() + ((this.servers.hashCode() + (this.format.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "Body(format=" + this.format + ", servers=" + this.servers + ", fields=" + this.fields + ", routingLinks=" + this.routingLinks + ")";
    }
}
