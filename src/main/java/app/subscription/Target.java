/*
 * Value type for a connection target: a non-null host, a port, a params map and an optional name.
 * Equality, hashing and toString all use every field.
 */
package app.subscription;

import a0.e_2;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Target {
    public final String host;
    public final String name;
    /**
     * Declared as Object although the constructor takes a Map. equals and hashCode call methods on
     * it directly, so it must be non-null.
     */
    public final Object params;
    public final int port;

    public Target(String host, int i, Map params, String str) {
        // Only host is checked; a null host throws here, while a null params is accepted at
        // construction.
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
        this.port = i;
        this.params = params;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // params uses plain equals, while host and name are compared null-aware.
            return (obj instanceof Target) && Intrinsics.areEqual(this.host, ((Target) obj).host) && this.port == ((Target) obj).port && this.params.equals(((Target) obj).params) && Intrinsics.areEqual(this.name, ((Target) obj).name);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes host, port, params and name in the same order equals compares them; a
        // null name adds 0.
        int combineInt = e_2.combineInt(this.port, this.host.hashCode() * 31, 31);
        int hashCode = (this.params.hashCode() + combineInt) * 31;
        String str = this.name;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.host;
        int i = this.port;
        Object obj = this.params;
        String str2 = this.name;
        StringBuilder sb = new StringBuilder("Target(host=");
        sb.append(str);
        sb.append(", port=");
        sb.append(i);
        sb.append(", params=");
        sb.append(obj);
        sb.append(", name=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }
}
