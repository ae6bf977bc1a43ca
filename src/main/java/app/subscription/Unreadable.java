/*
 * Holds the reason a result could not be read; equality, hashing and display use that reason
 * alone.
 */
package app.subscription;

import a0.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class Unreadable {
    public final String reason;

    public Unreadable(String str) {
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Unreadable) && Intrinsics.areEqual(this.reason, ((Unreadable) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which is null-aware, this calls reason directly, so reason must be
        // non-null.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return e_2.formatStringField("Unreadable(reason=", this.reason, ")");
    }
}
