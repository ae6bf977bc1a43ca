/*
 * Describes one Xray node: its tag, a chain list of strings, and the host, port, protocol and
 * transport of its entry outbound, alongside its own protocol and transport. The three getters
 * expose the entry host, the entry port and the UDP-only flag for reachability probes, which skip
 * a TCP connect when the flag is set. Equality and hashing cover all nine fields.
 */
package app.subscription;

import a0.e_2;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class XrayNode {
    public final List<String> chain;
    public final String entryHost;
    public final int entryPort;
    public final String entryProto;
    public final String entryTransport;
    public final boolean entryUdpOnly;
    public final String proto;
    public final String tag;
    public final String transport;

    public XrayNode(String tag, List chain, String entryHost, int entryPort, String proto, String transport, String entryProto, String entryTransport, boolean entryUdpOnly) {
        // Only entryHost is null-checked; the chain list and the other strings are stored exactly
        // as passed, and entryPort has no range check.
        Intrinsics.checkNotNullParameter(entryHost, "entryHost");
        this.tag = tag;
        this.chain = chain;
        this.entryHost = entryHost;
        this.entryPort = entryPort;
        this.proto = proto;
        this.transport = transport;
        this.entryProto = entryProto;
        this.entryTransport = entryTransport;
        this.entryUdpOnly = entryUdpOnly;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof XrayNode)) return false;
        XrayNode xrayNode = (XrayNode) other;
        if (!Intrinsics.areEqual(this.tag, xrayNode.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chain, xrayNode.chain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryHost, xrayNode.entryHost)) {
            return false;
        }
        // The port and entryUdpOnly are compared by value, and every other field goes through
        // null-tolerant equality, so a field that is null on both sides counts as equal.
        if (this.entryPort != xrayNode.entryPort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proto, xrayNode.proto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transport, xrayNode.transport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryProto, xrayNode.entryProto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryTransport, xrayNode.entryTransport)) {
            return false;
        }
        if (this.entryUdpOnly != xrayNode.entryUdpOnly) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // tag's hash is scaled by 31, chain is added, and the sum is scaled again before entryHost
        // is mixed in. The port and the proto, transport, entryProto and entryTransport strings
        // follow in that order. Boolean.hashCode of entryUdpOnly is added last, which is 1231 for
        // true and 1237 for false.
        int hashCode = e_2.combineString((this.chain.hashCode() + (this.tag.hashCode() * 31)) * 31, 31, this.entryHost);
        return Boolean.hashCode(this.entryUdpOnly) + e_2.combineString(e_2.combineString(e_2.combineString(e_2.combineString(e_2.combineInt(this.entryPort, hashCode, 31), 31, this.proto), 31, this.transport), 31, this.entryProto), 31, this.entryTransport);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("XrayNode(tag=");
        sb.append(this.tag);
        sb.append(", chain=");
        sb.append(this.chain);
        sb.append(", entryHost=");
        sb.append(this.entryHost);
        sb.append(", entryPort=");
        sb.append(this.entryPort);
        sb.append(", proto=");
        sb.append(this.proto);
        sb.append(", transport=");
        sb.append(this.transport);
        sb.append(", entryProto=");
        sb.append(this.entryProto);
        sb.append(", entryTransport=");
        sb.append(this.entryTransport);
        sb.append(", entryUdpOnly=");
        sb.append(this.entryUdpOnly);
        sb.append(")");
        return sb.toString();
    }

    /** Host of the node's entry outbound, the one a TCP probe connects to. */
    public final String getHost() {
        // Returns the entry host rather than any value from chain, so every probe targets the
        // entry outbound.
        return this.entryHost;
    }

    /** Port of the node's entry outbound. */
    public final int getPort() {
        return this.entryPort;
    }

    /** A UDP-only entry (e.g. hysteria, wireguard) can't be probed by a TCP connect. */
    public final boolean getSkipTcpProbe() {
        // Probe callers read this flag before connecting; false leaves the TCP check enabled.
        return this.entryUdpOnly;
    }
}
