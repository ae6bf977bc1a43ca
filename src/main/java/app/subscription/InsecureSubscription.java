/*
 * Holds a single required subscription URL as a ConfirmationContent value. Two instances are equal
 * exactly when their URL strings are equal, and the hash is the URL's own hash, so equal values
 * always hash alike.
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class InsecureSubscription implements ConfirmationContent {
    public final String url;

    /**
     * A null url fails the check before any field is set, so url is never null afterwards.
     */
    public InsecureSubscription(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InsecureSubscription)) {
            return false;
        }
        InsecureSubscription that = (InsecureSubscription) other;
        return Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return e_2.concat("InsecureSubscription(url=", this.url, ")");
    }
}
