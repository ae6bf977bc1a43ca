/*
 * Holds one available app update as final fields: version name and code, download url, sha256
 * text, size, a required flag, a notes map, the raw text and a signature. Two regexes give the
 * accepted shapes of a digest and a version name, and equals, hashCode and toString all cover the
 * same nine fields.
 */
package app.subscription;

import a0.e_2;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class AppUpdate {
    /**
     * Matches exactly 64 hexadecimal characters in either case; the anchors make a longer or
     * shorter string fail, so 63 or 65 characters never match.
     */
    public static final Regex SHA256_PATTERN = new Regex("^[0-9a-fA-F]{64}$");
    /**
     * Accepts 1 to 20 characters drawn only from digits and dots, so "1.2.3" matches while
     * "1.2-beta" or an empty string does not.
     */
    public static final Regex VERSION_PATTERN = new Regex("^[0-9.]{1,20}$");

    public final String raw;

    public final String versionName;

    public final int versionCode;

    public final String url;

    public final String sha256;

    public final long size;

    public final boolean required;

    public final Map notes;

    public final String signature;

    /**
     * Parameters do not follow the field order: the eighth argument becomes raw and the ninth
     * becomes signature.
     */
    public AppUpdate(String str, int i2, String str2, String str3, long j, boolean z, Map map, String str4, String str5) {
        this.versionName = str;
        this.versionCode = i2;
        this.url = str2;
        this.sha256 = str3;
        this.size = j;
        this.required = z;
        this.notes = map;
        this.raw = str4;
        this.signature = str5;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdate)) {
            return false;
        }
        AppUpdate appUpdate = (AppUpdate) other;
        return Intrinsics.areEqual(this.versionName, appUpdate.versionName) && this.versionCode == appUpdate.versionCode && Intrinsics.areEqual(this.url, appUpdate.url) && Intrinsics.areEqual(this.sha256, appUpdate.sha256) && this.size == appUpdate.size && this.required == appUpdate.required && Intrinsics.areEqual(this.notes, appUpdate.notes) && Intrinsics.areEqual(this.raw, appUpdate.raw) && Intrinsics.areEqual(this.signature, appUpdate.signature);
    }

    public final int hashCode() {
        int iM = this.versionName.hashCode() * 31;
        int iF = e_2.addBoolean(e_2.addLong(e_2.addString(e_2.addString(e_2.addInt(this.versionCode, iM, 31), 31, this.url), 31, this.sha256), 31, this.size), 31, this.required);
        int iHashCode = (this.notes.hashCode() + iF) * 31;
        String str = this.raw;
        // raw and signature may be null and then add 0, while versionName and notes are hashed
        // directly.
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.signature;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AppUpdate(versionName=");
        sb.append(this.versionName);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", url=");
        e_2.appendAll(sb, this.url, ", sha256=", this.sha256, ", size=");
        sb.append(this.size);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", raw=");
        sb.append(this.raw);
        sb.append(", signature=");
        sb.append(this.signature);
        sb.append(")");
        return sb.toString();
    }
}
