/*
 * Transport settings holding a gRPC service name and a multiMode flag. Equality and hashing cover
 * both fields.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class Grpc implements TransportConfig {
    public final boolean multiMode;
    public final String serviceName;

    /**
     * Bit 1 of i swaps the given name for an empty string. This constructor always sets multiMode
     * to false, so new Grpc(x, 1) equals new Grpc("", false).
     */
    public Grpc(String serviceName, int i) {
        this((i & 1) != 0 ? "" : serviceName, false);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Grpc)) return false;
        Grpc grpc = (Grpc) other;
        if (!Intrinsics.areEqual(this.serviceName, grpc.serviceName)) {
            return false;
        }
        if (this.multiMode != grpc.multiMode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.multiMode) + (this.serviceName.hashCode() * 31);
    }

    public final String toString() {
        return "Grpc(serviceName=" + this.serviceName + ", multiMode=" + this.multiMode + ")";
    }

    public Grpc(String serviceName, boolean multiMode) {
        // A null serviceName fails here, so hashCode can call serviceName.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(serviceName, "serviceName");
        this.serviceName = serviceName;
        this.multiMode = multiMode;
    }
}
