/*
 * Carries a failure message and its exception as one ConfigResult outcome. Equality compares both
 * fields and the hash mixes both, so two failures match only when message and error both match.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult implements ConfigResult {
    public final String message;
    public final Exception error;

    public FailedResult(String str, Exception exc) {
        this.message = str;
        this.error = exc;
    }

    public final String toString() {
        return "Failed(message=" + this.message + ", error=" + this.error + ")";
    }

    public final int hashCode() {
        // Mixes the two hashes as message * 31 + error, so swapping which value sits in which
        // field gives a different hash.
        return this.error.hashCode() + (this.message.hashCode() * 31);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedResult)) {
            return false;
        }
        FailedResult failedResult = (FailedResult) other;
        return Intrinsics.areEqual(this.message, failedResult.message) && Intrinsics.areEqual(this.error, failedResult.error);
    }
}
