/*
 * Configuration source that wraps a single ProfileSource link. Equality and hashing delegate to
 * the link, so two Routing values match exactly when their links are equal.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class Routing implements ConfigSource {
    public final ProfileSource link;

    public Routing(ProfileSource link) {
        // A null link is rejected here, which lets hashCode call link.hashCode() directly.
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Routing)) return false;
        Routing routing = (Routing) other;
        if (!Intrinsics.areEqual(this.link, routing.link)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.link.hashCode();
    }

    public final String toString() {
        return "Routing(link=" + this.link + ")";
    }
}
