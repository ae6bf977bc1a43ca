/*
 * Immutable value holding core options: an optional idle timeout in seconds and two flags for
 * sniffing and route-only mode. It provides value equality, a copy helper driven by a bit mask,
 * and an idle time held to fixed limits.
 */
package app.subscription;


import a0.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class CoreOptions {
    public final Integer idleSeconds;
    public final boolean routeOnly;
    public final boolean sniffing;

    public CoreOptions(Integer num, boolean z, boolean z2) {
        this.idleSeconds = num;
        this.sniffing = z;
        this.routeOnly = z2;
    }

    /**
     * Each set bit of i keeps the existing field instead of the passed one: bit 1 idleSeconds, bit
     * 2 sniffing, bit 4 routeOnly. For example, mask 6 keeps both flags and takes only the new
     * idleSeconds.
     */
    public static CoreOptions copy$default(CoreOptions coreOptions, Integer num, boolean z, boolean z2, int i) {
        if ((i & 1) != 0) {
            num = coreOptions.idleSeconds;
        }
        Integer num2 = num;
        if ((i & 2) != 0) {
            z = coreOptions.sniffing;
        }
        boolean z3 = z;
        if ((i & 4) != 0) {
            z2 = coreOptions.routeOnly;
        }
        coreOptions.getClass();
        return new CoreOptions(num2, z3, z2);
    }

    /**
     * A null idleSeconds counts as 300 before being passed to the clamp helper with 60 and 900 as
     * its limits.
     */
    public final int clampedIdleSeconds() {
        Integer num = this.idleSeconds;
        return a.a_2.clamp(num != null ? num.intValue() : 300, 60, 900);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoreOptions)) {
            return false;
        }
        CoreOptions coreOptions = (CoreOptions) obj;
        // The idleSeconds comparison is null-aware, so two null timeouts compare equal.
        if (!Intrinsics.areEqual(this.idleSeconds, coreOptions.idleSeconds)) {
            return false;
        }
        if (this.sniffing != coreOptions.sniffing) {
            return false;
        }
        return this.routeOnly == coreOptions.routeOnly;
    }

    @Override
    public final int hashCode() {
        Integer num = this.idleSeconds;
        // A null idleSeconds hashes as 0, and the fields are combined in the order equals checks
        // them, so equal objects hash alike.
        return Boolean.hashCode(this.routeOnly) + e_2.combineBoolean((num == null ? 0 : num.hashCode()) * 31, 31, this.sniffing);
    }

    @Override
    public final String toString() {
        return "CoreOptions(idleSeconds=" + this.idleSeconds + ", sniffing=" + this.sniffing + ", routeOnly=" + this.routeOnly + ")";
    }
}
