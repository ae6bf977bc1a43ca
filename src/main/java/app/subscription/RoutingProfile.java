/*
 * Immutable holder for a profile's name, global-proxy flag, remote and domestic DNS servers with
 * their domains, geo data URLs, DNS host overrides, rule order, six site and IP rule lists, domain
 * strategy and fake-DNS flag. equals, hashCode and toString all walk the same eighteen fields in
 * declaration order, so a new field has to be added to all three and to the constructor together.
 */
package app.subscription;

import java.util.List;
import java.util.Map;

/**
 * Routing and DNS settings of a profile.
 */
public final class RoutingProfile {
    /**
     * The String fields other than domainStrategy may be null: hashCode maps a null to 0, and
     * equals compares them through f7.p_2.a.
     */
    public final String name;
    public final boolean globalProxy;
    public final String remoteDns;
    public final String remoteDnsDomain;
    public final String domesticDns;
    public final String domesticDnsDomain;
    public final String geoipUrl;
    public final String geositeUrl;
    /**
     * dnsHosts, the six rule lists and domainStrategy are dereferenced directly by equals and
     * hashCode, so they must be non-null.
     */
    public final Map dnsHosts;
    public final String routeOrder;
    /**
     * The rule lists arrive as List but are stored as Object, so equals and hashCode dispatch to
     * the list's own implementations.
     */
    public final Object directSites;
    public final Object directIp;
    public final Object proxySites;
    public final Object proxyIp;
    public final Object blockSites;
    public final Object blockIp;
    public final String domainStrategy;
    public final boolean fakeDns;

    /**
     * Stores each argument as given, with no copy or check, so a caller that later changes a
     * passed list or map also changes what this profile holds.
     */
    public RoutingProfile(
            final String name,
            final boolean globalProxy,
            final String remoteDns,
            final String remoteDnsDomain,
            final String domesticDns,
            final String domesticDnsDomain,
            final String geoipUrl,
            final String geositeUrl,
            final Map dnsHosts,
            final String routeOrder,
            final List directSites,
            final List directIp,
            final List proxySites,
            final List proxyIp,
            final List blockSites,
            final List blockIp,
            final String domainStrategy,
            final boolean fakeDns
    ) {
        this.name = name;
        this.globalProxy = globalProxy;
        this.remoteDns = remoteDns;
        this.remoteDnsDomain = remoteDnsDomain;
        this.domesticDns = domesticDns;
        this.domesticDnsDomain = domesticDnsDomain;
        this.geoipUrl = geoipUrl;
        this.geositeUrl = geositeUrl;
        this.dnsHosts = dnsHosts;
        this.routeOrder = routeOrder;
        this.directSites = directSites;
        this.directIp = directIp;
        this.proxySites = proxySites;
        this.proxyIp = proxyIp;
        this.blockSites = blockSites;
        this.blockIp = blockIp;
        this.domainStrategy = domainStrategy;
        this.fakeDns = fakeDns;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RoutingProfile)) {
            return false;
        } else {
            RoutingProfile other = (RoutingProfile) o;
            // Fields are compared in declaration order and the && chain stops at the first
            // mismatch; e.g. profiles that differ only in fakeDns pass all seventeen other checks
            // first.
            return f7.p_2.a(this.name, other.name)
                    && this.globalProxy == other.globalProxy
                    && f7.p_2.a(this.remoteDns, other.remoteDns)
                    && f7.p_2.a(this.remoteDnsDomain, other.remoteDnsDomain)
                    && f7.p_2.a(this.domesticDns, other.domesticDns)
                    && f7.p_2.a(this.domesticDnsDomain, other.domesticDnsDomain)
                    && f7.p_2.a(this.geoipUrl, other.geoipUrl)
                    && f7.p_2.a(this.geositeUrl, other.geositeUrl)
                    && this.dnsHosts.equals(other.dnsHosts)
                    && f7.p_2.a(this.routeOrder, other.routeOrder)
                    && this.directSites.equals(other.directSites)
                    && this.directIp.equals(other.directIp)
                    && this.proxySites.equals(other.proxySites)
                    && this.proxyIp.equals(other.proxyIp)
                    && this.blockSites.equals(other.blockSites)
                    && this.blockIp.equals(other.blockIp)
                    && this.domainStrategy.equals(other.domainStrategy)
                    && this.fakeDns == other.fakeDns;
        }
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 31 and adds the next field's hash, starting
        // from the name; e.g. name "a" (hash 97) with globalProxy true (1231) gives 97*31+1231 =
        // 4238 before remoteDns is folded in.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + Boolean.hashCode(this.globalProxy);
        result = result * 31 + (this.remoteDns == null ? 0 : this.remoteDns.hashCode());
        result = result * 31 + (this.remoteDnsDomain == null ? 0 : this.remoteDnsDomain.hashCode());
        result = result * 31 + (this.domesticDns == null ? 0 : this.domesticDns.hashCode());
        result = result * 31 + (this.domesticDnsDomain == null ? 0 : this.domesticDnsDomain.hashCode());
        result = result * 31 + (this.geoipUrl == null ? 0 : this.geoipUrl.hashCode());
        result = result * 31 + (this.geositeUrl == null ? 0 : this.geositeUrl.hashCode());
        // A Map's hashCode is the sum of its entries' hashes, so maps with the same entries hash
        // alike whatever their insertion order.
        result = result * 31 + this.dnsHosts.hashCode();
        result = result * 31 + (this.routeOrder == null ? 0 : this.routeOrder.hashCode());
        result = result * 31 + this.directSites.hashCode();
        result = result * 31 + this.directIp.hashCode();
        result = result * 31 + this.proxySites.hashCode();
        result = result * 31 + this.proxyIp.hashCode();
        result = result * 31 + this.blockSites.hashCode();
        result = result * 31 + this.blockIp.hashCode();
        result = result * 31 + this.domainStrategy.hashCode();
        return result * 31 + Boolean.hashCode(this.fakeDns);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including the full rule lists and the DNS host
        // map.
        StringBuilder builder = new StringBuilder();
        builder.append("RoutingProfile(name=");
        builder.append(this.name);
        builder.append(", globalProxy=");
        builder.append(this.globalProxy);
        builder.append(", remoteDns=");
        builder.append(this.remoteDns);
        builder.append(", remoteDnsDomain=");
        builder.append(this.remoteDnsDomain);
        builder.append(", domesticDns=");
        builder.append(this.domesticDns);
        builder.append(", domesticDnsDomain=");
        builder.append(this.domesticDnsDomain);
        builder.append(", geoipUrl=");
        builder.append(this.geoipUrl);
        builder.append(", geositeUrl=");
        builder.append(this.geositeUrl);
        builder.append(", dnsHosts=");
        builder.append(this.dnsHosts);
        builder.append(", routeOrder=");
        builder.append(this.routeOrder);
        builder.append(", directSites=");
        builder.append(this.directSites);
        builder.append(", directIp=");
        builder.append(this.directIp);
        builder.append(", proxySites=");
        builder.append(this.proxySites);
        builder.append(", proxyIp=");
        builder.append(this.proxyIp);
        builder.append(", blockSites=");
        builder.append(this.blockSites);
        builder.append(", blockIp=");
        builder.append(this.blockIp);
        builder.append(", domainStrategy=");
        builder.append(this.domainStrategy);
        builder.append(", fakeDns=");
        builder.append(this.fakeDns);
        builder.append(")");
        return builder.toString();
    }
}
