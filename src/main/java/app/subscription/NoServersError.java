/*
 * A SubscriptionError with an optional notice text; toString prints NoServers(notice=…).
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class NoServersError extends SubscriptionError {
    public final String notice;

    /**
     * The notice is stored as given and may be null.
     */
    public NoServersError(String str) {
        this.notice = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoServersError)) {
            return false;
        }
        return Intrinsics.areEqual(this.notice, ((NoServersError) other).notice);
    }

    public final int hashCode() {
        // A null notice hashes to 0, matching equals, where two null notices compare equal through
        // Intrinsics.areEqual.
        String str = this.notice;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return e_2.concat("NoServers(notice=", this.notice, ")");
    }
}
