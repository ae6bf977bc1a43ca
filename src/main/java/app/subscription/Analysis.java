/*
 * Immutable value pairing a server kind with an optional Xray layout. Two analyses are equal only
 * when the kind is the same constant and the layouts are equal or both null.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class Analysis {
    public final XrayLayout layout;
    public final ServerKind kind;

    /**
     * Only kind is null-checked; layout may be null, and hashCode then adds 0 for it.
     */
    public Analysis(ServerKind kind, XrayLayout xrayLayout) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.layout = xrayLayout;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Analysis)) return false;
        Analysis analysis = (Analysis) other;
        if (this.kind != analysis.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layout, analysis.layout)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The kind's hash is weighted by 31 and the layout's hash is added; e.g. kind hash 2 with
        // a null layout gives 62.
        return (this.layout == null ? 0 : this.layout.hashCode()) + (this.kind.hashCode() * 31);
    }

    public final String toString() {
        return "Analysis(kind=" + this.kind + ", layout=" + this.layout + ")";
    }
}
