/*
 * A subscription error of the HwidRequired kind, carrying an optional notice string that is used
 * for equality, hashing and display.
 */
package app.subscription;

import a0.e_2;

import kotlin.jvm.internal.Intrinsics;

public final class HwidRequired extends SubscriptionError {
    public final String notice;

    public HwidRequired(String str) {
        this.notice = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HwidRequired) && Intrinsics.areEqual(this.notice, ((HwidRequired) obj).notice);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null notice hashes to 0, consistent with equals, which treats two null notices as
        // equal.
        String str = this.notice;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return e_2.formatStringField("HwidRequired(notice=", this.notice, ")");
    }
}
