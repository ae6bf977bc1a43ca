/*
 * A LinkError carrying the scheme of a server link; equality and hash depend only on that scheme,
 * and toString prints InvalidServerLink(scheme=…).
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidLinkError extends LinkError {
    public final String scheme;

    public InvalidLinkError(String str) {
        this.scheme = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvalidLinkError)) {
            return false;
        }
        // Two errors with the same scheme text are equal, for example both "ftp", whichever link
        // they came from.
        return Intrinsics.areEqual(this.scheme, ((InvalidLinkError) other).scheme);
    }

    public final int hashCode() {
        return this.scheme.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return e_2.concat("InvalidServerLink(scheme=", this.scheme, ")");
    }
}
