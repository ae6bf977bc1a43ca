/*
 * A ProfileSource that already holds its RoutingProfile and hands it back unchanged from
 * getProfile.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class ResolvedProfile implements ProfileSource {
    public final RoutingProfile profile;

    public ResolvedProfile(RoutingProfile routingProfile) {
        this.profile = routingProfile;
    }

    @Override // app.subscription.ProfileSource
    public final RoutingProfile getProfile() {
        return this.profile;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedProfile)) {
            return false;
        }
        // Equality depends only on the held profile, so two instances wrapping equal profiles are
        // interchangeable as map keys.
        return Intrinsics.areEqual(this.profile, ((ResolvedProfile) other).profile);
    }

    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints Profile(profile=…), not the class name.
        return "Profile(profile=" + this.profile + ")";
    }
}
