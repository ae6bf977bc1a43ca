/*
 * Immutable REALITY security settings: server name, public key, short id, fingerprint, spiderX and
 * an mldsa65Verify value. Equality compares all six fields with null-tolerant checks, in
 * declaration order. Hashing folds them in the same order with multiplier 31.
 */
package app.subscription;

import a0.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class Reality implements SecuritySettings {
    public final String fingerprint;
    public final String mldsa65Verify;
    public final String publicKey;
    public final String shortId;
    public final String sni;
    public final String spiderX;

    /**
     * No argument is null-checked; every value is stored exactly as passed.
     */
    public Reality(String sni, String publicKey, String shortId, String fingerprint, String spiderX, String mldsa65Verify) {
        this.sni = sni;
        this.publicKey = publicKey;
        this.shortId = shortId;
        this.fingerprint = fingerprint;
        this.spiderX = spiderX;
        this.mldsa65Verify = mldsa65Verify;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Reality)) return false;
        Reality reality = (Reality) other;
        // The checks stop at the first mismatch, starting with sni, so later fields are not read
        // once an earlier one differs.
        if (!Intrinsics.areEqual(this.sni, reality.sni)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicKey, reality.publicKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortId, reality.shortId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, reality.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spiderX, reality.spiderX)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mldsa65Verify, reality.mldsa65Verify)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // sni's hash is scaled by 31 before publicKey is mixed in. Each later field adds its hash,
        // or 0 when shortId, spiderX or mldsa65Verify is null, and then the running sum is scaled
        // by 31 again.
        int hashCode = e_2.combineString(this.sni.hashCode() * 31, 31, this.publicKey);
        String str = this.shortId;
        int hashCode2 = e_2.combineString((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.fingerprint);
        String str2 = this.spiderX;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mldsa65Verify;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        // Fields are appended in declaration order after the class name, and the closing
        // parenthesis is added last.
        StringBuilder sb = new StringBuilder("Reality(sni=");
        sb.append(this.sni);
        sb.append(", publicKey=");
        sb.append(this.publicKey);
        sb.append(", shortId=");
        sb.append(this.shortId);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", spiderX=");
        sb.append(this.spiderX);
        sb.append("");
        sb.append(this.mldsa65Verify);
        sb.append(")");
        return sb.toString();
    }
}
