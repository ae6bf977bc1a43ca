package app.serial;

import app.subscription.IpPrefix2;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * The prefix lists of the excluded-routes check (PrefixRules), by kind: 15 the ranges no excluded
 * route may touch (this network, loopback, multicast, reserved/broadcast; IPv6 unspecified,
 * loopback, multicast); 16 the local IPv6 ranges (unique local, link-local) inside which a route
 * may be shorter than the usual minimum length.
 */
public final class PrefixListSupplier implements e7.a_2 {
    public final int kind;

    public PrefixListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 15:
                return prefixes("0.0.0.0/8", "127.0.0.0/8", "224.0.0.0/4", "240.0.0.0/4",
                        "::/128", "::1/128", "ff00::/8");
            case 16:
                return prefixes("fc00::/7", "fe80::/10");
            default:
                throw new IllegalStateException("PrefixListSupplier kind " + this.kind);
        }
    }

    private static List<IpPrefix2> prefixes(String... cidrs) {
        List<IpPrefix2> list = new ArrayList<>(cidrs.length);
        for (String cidr : cidrs) {
            int slash = cidr.indexOf('/');
            try {
                // Literal addresses only: no name lookup happens.
                byte[] address = InetAddress.getByName(cidr.substring(0, slash)).getAddress();
                list.add(new IpPrefix2(Integer.parseInt(cidr.substring(slash + 1)), address));
            } catch (UnknownHostException e) {
                throw new IllegalStateException(cidr, e);
            }
        }
        return list;
    }
}
