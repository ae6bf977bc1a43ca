/*
 * Immutable holder for one reason string, which the constructor requires to be non-null. Equality,
 * hashing and text output all depend only on that reason.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;
import a0.e_2;

public final class CorruptData {
    public final String reason;

    public CorruptData(String str) {
        // A null reason is rejected here with an exception, so hashCode can call reason.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(str, "reason");
        this.reason = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CorruptData)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.reason, (Object) ((CorruptData) obj).reason)) {
            return false;
        }
        return true;
    }

    /**
     * Uses only the reason's hash, matching equals, which compares nothing else.
     */
    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return e_2.concat3("Corrupt(reason=", this.reason, ")");
    }
}
