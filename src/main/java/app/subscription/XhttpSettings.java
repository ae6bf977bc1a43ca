/*
 * Holds the path, mode, optional host and optional extra settings of an XHTTP transport as a
 * TransportConfig value. A mask constructor fills defaults and delegates to the full constructor.
 * Equality covers all four fields, with null host and extra hashing as 0.
 */
package app.subscription;

import a0.e_2;
import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class XhttpSettings implements TransportConfig {
    public final String path;
    public final String mode;
    public final String host;
    public final String extra;

    // Bit 1 of mask selects the default path, bit 4 the default (null) host.
    public XhttpSettings(int mask, String path, String host) {
        // Mode is always "auto" and extra always null here. For example, mask 5 gives path "/" and
        // a null host, while mask 0 keeps both arguments. Path may be null only when bit 1 is set.
        this((mask & 1) != 0 ? "/" : path, "auto", (mask & 4) != 0 ? null : host, null);
    }

    public XhttpSettings(String path, String mode, String host, String extra) {
        // Only path and mode are required, and host and extra stay nullable.
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.path = path;
        this.mode = mode;
        this.host = host;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof XhttpSettings)) {
            return false;
        }
        XhttpSettings that = (XhttpSettings) other;
        return Intrinsics.areEqual(this.path, that.path) && Intrinsics.areEqual(this.mode, that.mode) && Intrinsics.areEqual(this.host, that.host) && Intrinsics.areEqual(this.extra, that.extra);
    }

    @Override
    public final int hashCode() {
        int result = this.path.hashCode();
        int mult = e_2.combineHash(result * 31, 31, this.mode);
        String str = this.host;
        // A null host adds 0 before the final multiply by 31, and extra is added last the same
        // way.
        int hashCode = (mult + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.extra;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return e_2.builderOf("Xhttp(path=", this.path, ", mode=", this.mode, ", host=").append(this.host)
                .append(", extra=").append(this.extra).append(")")
                .toString();
    }
}
