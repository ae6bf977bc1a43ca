/*
 * Configuration source holding a servers list of Xray configs. Equality, hash and string form all
 * come from that list alone.
 */
package app.subscription;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class XrayConfigs implements ConfigSource {
    public final List servers;

    public XrayConfigs(List servers) {
        // A null list is rejected and the list is stored by reference. A Servers and an
        // XrayConfigs with equal lists still differ, because each equals method checks the class
        // first.
        Intrinsics.checkNotNullParameter(servers, "servers");
        this.servers = servers;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XrayConfigs)) return false;
        XrayConfigs xrayConfigs = (XrayConfigs) other;
        if (!Intrinsics.areEqual(this.servers, xrayConfigs.servers)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.servers.hashCode();
    }

    public final String toString() {
        return "XrayConfigs(servers=" + this.servers + ")";
    }
}
