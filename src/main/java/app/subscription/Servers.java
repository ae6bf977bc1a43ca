/*
 * Configuration source backed by an explicit list of Server entries. Equality, hash and string
 * form all come from that list.
 */
package app.subscription;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Servers implements ConfigSource {
    public final List<Server> servers;

    public Servers(List servers) {
        // A null list is rejected. The list is kept by reference, so later changes made through
        // the caller's list alter equality and hash.
        Intrinsics.checkNotNullParameter(servers, "servers");
        this.servers = servers;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Servers)) return false;
        Servers servers = (Servers) other;
        if (!Intrinsics.areEqual(this.servers, servers.servers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.servers.hashCode();
    }

    public final String toString() {
        return "Servers(servers=" + this.servers + ")";
    }
}
