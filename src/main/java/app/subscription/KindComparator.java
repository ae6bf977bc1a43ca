/*
 * Orders values by the kind fixed at construction. Kind 0 orders IpPrefix2 values by address, kind
 * 1 orders map entries by their String keys, and any other kind orders strings by length.
 */
package app.subscription;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.Map;

public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IpPrefix2 a = (IpPrefix2) obj;
                // A BigInteger with signum 1 reads the address bytes as an unsigned big-endian
                // magnitude, so a leading byte 0x80 ranks above 0x7F instead of counting as
                // negative.
                return b0.e_2.L(new BigInteger(1, a.address), new BigInteger(1, ((IpPrefix2) obj2).address));
            case 1:
                return b0.e_2.L((String) ((Map.Entry) obj).getKey(), (String) ((Map.Entry) obj2).getKey());
            default:
                // longer strings first
                return b0.e_2.L(((String) obj2).length(), ((String) obj).length());
        }
    }
}
