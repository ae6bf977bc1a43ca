/*
 * Transport settings made of a path and an optional host. Two instances are equal only when both
 * strings match.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class Http implements TransportConfig {
    public final String host;
    public final String path;

    /**
     * Neither argument is null-checked here; both are stored as given.
     */
    public Http(String path, String host) {
        this.path = path;
        this.host = host;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Http)) return false;
        Http http = (Http) other;
        if (!Intrinsics.areEqual(this.path, http.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, http.host)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The path's hash is weighted by 31, and a null host adds 0.
        int hashCode = this.path.hashCode() * 31;
        String str = this.host;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Http(path=" + this.path + ", host=" + this.host + ")";
    }
}
