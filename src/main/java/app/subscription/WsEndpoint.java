/*
 * Holds a path and an optional host as one TransportConfig value, with equality and hashing taken
 * over both fields.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class WsEndpoint implements TransportConfig {
    public final String path;
    public final String host;

    public WsEndpoint(String str, String str2) {
        this.path = str;
        this.host = str2;
    }

    public final String toString() {
        return "Ws(path=" + this.path + ", host=" + this.host + ")";
    }

    public final int hashCode() {
        // Hash is path * 31 plus the host's hash, with a null host counting as 0, so a host-less
        // endpoint hashes to path * 31.
        int hashCode = this.path.hashCode() * 31;
        String str = this.host;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsEndpoint)) {
            return false;
        }
        WsEndpoint wsEndpoint = (WsEndpoint) other;
        // Two endpoints with the same path and null hosts compare equal, because
        // Intrinsics.areEqual accepts two nulls.
        return Intrinsics.areEqual(this.path, wsEndpoint.path) && Intrinsics.areEqual(this.host, wsEndpoint.host);
    }
}
