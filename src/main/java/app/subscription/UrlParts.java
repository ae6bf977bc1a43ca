/*
 * Immutable set of the components of one parsed address. ComposeNodes.parseLink returns it, and
 * Subscription2 reads its scheme, host, port, user info, path, query and fragment to pick display
 * names and rebuild moved addresses. Equality and hashing cover all eight fields, badPort
 * included.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;
import a0.e_2;

public final class UrlParts {
    /**
     * Not read by the shown callers. It still takes part in equals and hashCode.
     */
    public final boolean badPort;
    /**
     * Null means no '#' part. When the address is rebuilt, a non-null empty fragment still writes
     * the '#'.
     */
    public final String fragment;
    public final String host;
    public final String path;
    /**
     * Null means no explicit port. resolveAlternateUrl then writes no ':' unless the new domain
     * supplies a port.
     */
    public final Integer port;
    /**
     * Null means no '?' part. A non-null empty query still produces the '?' when the address is
     * rebuilt.
     */
    public final String query;
    public final String scheme;
    /**
     * When non-null, it is written back before the host followed by '@'.
     */
    public final String userInfo;

    /**
     * Stores the arguments without null checks, but hashCode calls scheme.hashCode() directly, so
     * scheme must not be null.
     */
    public UrlParts(String str, String str2, String str3, Integer num, boolean z, String str4, String str5, String str6) {
        this.scheme = str;
        this.userInfo = str2;
        this.host = str3;
        this.port = num;
        this.badPort = z;
        this.path = str4;
        this.query = str5;
        this.fragment = str6;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlParts)) {
            return false;
        }
        UrlParts urlParts = (UrlParts) obj;
        if (!Intrinsics.areEqual((Object) this.scheme, (Object) urlParts.scheme)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.userInfo, (Object) urlParts.userInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.host, (Object) urlParts.host)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.port, (Object) urlParts.port)) {
            return false;
        }
        if (this.badPort != urlParts.badPort) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.path, (Object) urlParts.path)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.query, (Object) urlParts.query)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.fragment, (Object) urlParts.fragment)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null userInfo, port,
     * query or fragment as 0.
     */
    public int hashCode() {
        int hashCode = this.scheme.hashCode() * 31;
        String str2 = this.userInfo;
        int m = e_2.mixString((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.host);
        Integer num = this.port;
        int m2 = e_2.mixString(e_2.mixBoolean((m + (num == null ? 0 : num.hashCode())) * 31, 31, this.badPort), 31, this.path);
        String str3 = this.query;
        int i = (m2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str5 = this.fragment;
        return i + (str5 != null ? str5.hashCode() : 0);
    }

    public String toString() {
        String str = this.scheme;
        String str2 = this.userInfo;
        String str3 = this.host;
        Integer num = this.port;
        boolean z = this.badPort;
        String str4 = this.path;
        String str5 = this.query;
        String str6 = this.fragment;
        StringBuilder sb = new StringBuilder();
        sb.append("UrlParts(scheme=");
        sb.append(str);
        sb.append(", userInfo=");
        sb.append(str2);
        sb.append(", host=");
        sb.append(str3);
        sb.append(", port=");
        sb.append(num);
        sb.append(", badPort=");
        sb.append(z);
        sb.append(", path=");
        sb.append(str4);
        sb.append(", query=");
        sb.append(str5);
        sb.append(", fragment=");
        sb.append(str6);
        sb.append(")");
        return sb.toString();
    }
}
