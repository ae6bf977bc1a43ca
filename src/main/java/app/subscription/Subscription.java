/*
 * Configuration source identified only by a subscription URL string. Two subscriptions are equal
 * when their URLs are equal, and the hash is the URL's own hash.
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class Subscription implements ConfigSource {
    public final String url;

    public Subscription(String url) {
        // A null URL is rejected up front; an empty string is accepted as is.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Subscription)) return false;
        Subscription subscription = (Subscription) other;
        if (!Intrinsics.areEqual(this.url, subscription.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return e_2.concat("Subscription(url=", this.url, ")");
    }
}
