/*
 * Immutable record of one saved server, made of an id, an optional uri, an optional raw Xray JSON
 * text and a display name. Equality, hashing and text output cover all four fields, so two records
 * match only when every field matches, nulls included.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

public final class StoredServer {
    public final String id;
    public final String name;
    /**
     * May be null, like uri; hashCode and equals treat two nulls as equal.
     */
    public final String rawXrayJson;
    public final String uri;

    /**
     * The parameter order is id, uri, rawXrayJson, name, with name last even though it is a
     * required field. Only id and name are checked for null.
     */
    public StoredServer(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str4, "name");
        this.id = str;
        this.uri = str2;
        this.rawXrayJson = str3;
        this.name = str4;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredServer)) {
            return false;
        }
        StoredServer storedServer = (StoredServer) obj;
        if (!Intrinsics.areEqual((Object) this.id, (Object) storedServer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.uri, (Object) storedServer.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.rawXrayJson, (Object) storedServer.rawXrayJson)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) storedServer.name)) {
            return false;
        }
        return true;
    }

    /**
     * Folds id, uri, rawXrayJson and name in that order with multiplier 31, counting a null field
     * as 0. For example, with only id and name set, the result is id.hashCode()*31*31*31 +
     * name.hashCode().
     */
    public int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String str3 = this.uri;
        int i = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str5 = this.rawXrayJson;
        int i2 = (i + (str5 != null ? str5.hashCode() : 0)) * 31;
        return this.name.hashCode() + i2;
    }

    /**
     * Prints the whole rawXrayJson text, so the output can be long when a config is stored.
     */
    public String toString() {
        String str = this.id;
        String str2 = this.uri;
        String str3 = this.rawXrayJson;
        String str4 = this.name;
        StringBuilder sb = new StringBuilder();
        sb.append("StoredServer(id=");
        sb.append(str);
        sb.append(", uri=");
        sb.append(str2);
        sb.append(", rawXrayJson=");
        sb.append(str3);
        sb.append(", name=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }
}
