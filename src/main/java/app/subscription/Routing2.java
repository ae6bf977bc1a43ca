/*
 * Pairs a required ProfileSource link with an optional RoutingProfile as one ConfirmationContent
 * value. Equality and hashing cover both fields, and a null profile counts as 0 in the hash.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class Routing2 implements ConfirmationContent {
    public final ProfileSource link;
    public final RoutingProfile profile;

    public Routing2(ProfileSource link, RoutingProfile profile) {
        Intrinsics.checkNotNullParameter(link, "link");
        this.link = link;
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Routing2)) {
            return false;
        }
        Routing2 that = (Routing2) other;
        return Intrinsics.areEqual(this.link, that.link) && Intrinsics.areEqual(this.profile, that.profile);
    }

    @Override
    public final int hashCode() {
        int result = this.link.hashCode();
        // Example: with link hash h and a null profile, the result is h * 31 + 0.
        return (result * 31) + (this.profile == null ? 0 : this.profile.hashCode());
    }

    @Override
    public final String toString() {
        return "Routing(link=" + this.link + ", profile=" + this.profile + ")";
    }
}
