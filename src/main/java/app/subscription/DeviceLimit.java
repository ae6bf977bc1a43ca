/*
 * A SubscriptionError that carries an optional notice text and compares by value: two instances
 * are equal when their notices are equal or both null, and toString renders
 * DeviceLimit(notice=...).
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceLimit extends SubscriptionError {

    public final String notice;

    public DeviceLimit(String str) {
        this.notice = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceLimit)) {
            return false;
        }
        DeviceLimit deviceLimit = (DeviceLimit) obj;
        if (!Intrinsics.areEqual(this.notice, deviceLimit.notice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.notice;
        // A null notice hashes to 0, matching equals, under which two null notices are equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return e_2.concat("DeviceLimit(notice=", this.notice, ")");
    }
}
