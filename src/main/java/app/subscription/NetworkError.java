/*
 * A SubscriptionError carrying one NetworkProblem, which must not be null; toString prints
 * Network(problem=…).
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkError extends SubscriptionError {
    public final NetworkProblem problem;

    public NetworkError(NetworkProblem networkProblem) {
        Intrinsics.checkNotNullParameter(networkProblem, "problem");
        this.problem = networkProblem;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkError)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough: two NetworkErrors are
        // equal exactly when they carry the same constant.
        return this.problem == ((NetworkError) other).problem;
    }

    public final int hashCode() {
        return this.problem.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Network(problem=" + this.problem + ")";
    }
}
