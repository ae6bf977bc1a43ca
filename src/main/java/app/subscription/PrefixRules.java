/*
 * Decides whether an IP prefix may be used by checking it against two prefix lists held in
 * delegates. isPrefixOf tests bit-wise containment. isPrefixAllowed first applies a minimum
 * length, which an IPv6 prefix inside the IPv6 list escapes. It then rejects any prefix that
 * overlaps an entry of the general list in either direction.
 */
package app.subscription;

import app.serial.PrefixListSupplier;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrefixRules {
    public static final q6.n_2 blockedPrefixes$delegate = q6.a_2.d(new PrefixListSupplier(15));
    public static final q6.n_2 blockedPrefixesV6$delegate = q6.a_2.d(new PrefixListSupplier(16));

    /**
     * outer contains inner when both are the same family, inner is at least as long, and the first
     * outer.prefixLength bits match. Bit i is read from byte i/8 with mask 128 >>> (i % 8), most
     * significant bit first; e.g. i = 9 checks byte 1 with mask 64.
     */
    public static boolean isPrefixOf(IpPrefix2 outer, IpPrefix2 inner) {
        if (outer.isIpv6() != inner.isIpv6() || inner.prefixLength < outer.prefixLength) return false;
        for (int i = 0; i < outer.prefixLength; i++) {
            int bitIndex = i % 8;
            int maskBit = 128 >>> bitIndex;
            if ((outer.address[i / 8] & maskBit) != (inner.address[i / 8] & maskBit)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isPrefixAllowed(IpPrefix2 prefix) {
        List v6Blocked;
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        // An IPv6 prefix inside one of these ranges skips the minimum-length check
        boolean v6Ok = false;
        if (prefix.isIpv6() && ((v6Blocked = (List) blockedPrefixesV6$delegate.getValue()) == null || !v6Blocked.isEmpty())) {
            Iterator it = v6Blocked.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (isPrefixOf((IpPrefix2) it.next(), prefix)) {
                        v6Ok = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (!v6Ok) {
            // IPv6 needs at least /16 and IPv4 at least /8; for example, an IPv4 /7 is refused
            // here.
            int requiredLength = prefix.isIpv6() ? 16 : 8;
            if (prefix.prefixLength < requiredLength) {
                return false;
            }
        }
        for (IpPrefix2 blocked : (List<IpPrefix2>) blockedPrefixes$delegate.getValue()) {
            // Overlap either way is refused: a blocked /24 rejects both a /28 inside it and a /16
            // covering it. A family mismatch makes isPrefixOf false, so only entries of the same
            // family can block.
            if (isPrefixOf(blocked, prefix) || isPrefixOf(prefix, blocked)) return false;
        }
        return true;
    }
}
