/*
 * Immutable TLS security settings: an optional server name, an ALPN list, a fingerprint, an
 * allowInsecure flag, a pinned certificate SHA-256 value and a verify-by-name value. Only alpn
 * must be non-null. A second constructor fills absent arguments according to a bitmask and never
 * sets verifyPeerCertByName. Equality and hashing cover all six fields in declaration order.
 */
package app.subscription;

import a0.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TlsSettings implements SecuritySettings {
    public final List alpn;
    public final boolean allowInsecure;
    public final String fingerprint;
    public final String pinnedPeerCertSha256;
    public final String serverName;
    public final String verifyPeerCertByName;

    public TlsSettings(String serverName, List alpn, String fingerprint, boolean allowInsecure, String pinnedPeerCertSha256, String verifyPeerCertByName) {
        // alpn is required because hashCode calls alpn.hashCode() without a guard. Every string
        // field may be null and then contributes 0 to the hash.
        Intrinsics.checkNotNullParameter(alpn, "alpn");
        this.serverName = serverName;
        this.alpn = alpn;
        this.fingerprint = fingerprint;
        this.allowInsecure = allowInsecure;
        this.pinnedPeerCertSha256 = pinnedPeerCertSha256;
        this.verifyPeerCertByName = verifyPeerCertByName;
    }

    public TlsSettings(String serverName, List list, String fingerprint, boolean allowInsecure, String pinnedPeerCertSha256, int i) {
        // Bit 1 clears serverName, bit 2 swaps in a shared default for alpn, bit 4 clears
        // fingerprint, bit 8 forces allowInsecure to false, and bit 16 clears the pin. For
        // example, i = 9 keeps alpn, fingerprint and pin but yields a null server name and
        // allowInsecure false. verifyPeerCertByName is always null from this constructor.
        this((i & 1) != 0 ? null : serverName, (i & 2) != 0 ? r6.s_2.H : list, (i & 4) != 0 ? null : fingerprint, (i & 8) != 0 ? false : allowInsecure, (i & 16) != 0 ? null : pinnedPeerCertSha256, (String) null);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TlsSettings)) return false;
        TlsSettings tlsSettings = (TlsSettings) other;
        if (!Intrinsics.areEqual(this.serverName, tlsSettings.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alpn, tlsSettings.alpn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, tlsSettings.fingerprint)) {
            return false;
        }
        // The flag takes part in equality, so two settings that differ only in allowInsecure are
        // unequal and are not merged by hash-based collections.
        if (this.allowInsecure != tlsSettings.allowInsecure) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinnedPeerCertSha256, tlsSettings.pinnedPeerCertSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verifyPeerCertByName, tlsSettings.verifyPeerCertByName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.serverName;
        // serverName's hash, or 0 when it is null, is weighted by 31 before alpn is added. Each
        // following field then adds its hash, or 0 for null, after another multiply by 31.
        int hashCode = (this.alpn.hashCode() + ((str == null ? 0 : str.hashCode()) * 31)) * 31;
        String str2 = this.fingerprint;
        int hashCode2 = e_2.combineBoolean((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.allowInsecure);
        String str3 = this.pinnedPeerCertSha256;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.verifyPeerCertByName;
        return hashCode3 + (str4 != null ? str4.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("");
        // Values are appended in declaration order with the same labels used by the other fields,
        // followed by a closing parenthesis.
        sb.append(this.serverName);
        sb.append(", alpn=");
        sb.append(this.alpn);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", allowInsecure=");
        sb.append(this.allowInsecure);
        sb.append(", pinnedPeerCertSha256=");
        sb.append(this.pinnedPeerCertSha256);
        sb.append(", verifyPeerCertByName=");
        sb.append(this.verifyPeerCertByName);
        sb.append(")");
        return sb.toString();
    }
}
