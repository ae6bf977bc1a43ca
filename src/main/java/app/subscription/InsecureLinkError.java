/*
 * A SubscriptionError carrying the url that was refused; two errors are equal when their urls are
 * equal, and toString gives the form Insecure(url=…).
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class InsecureLinkError extends SubscriptionError {
    public final String url;

    public InsecureLinkError(String str) {
        this.url = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsecureLinkError)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((InsecureLinkError) other).url);
    }

    public final int hashCode() {
        // Consistent with equals: equal urls give equal hashes.
        return this.url.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return e_2.concat("Insecure(url=", this.url, ")");
    }
}
