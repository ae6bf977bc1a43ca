/*
 * Immutable per-profile summary used for display and comparison. The factory of builds it from a
 * RoutingProfile by counting the profile's cleaned site and IP lists. equals and hashCode cover
 * all twelve fields, while cacheKey reduces the summary to four of them. name, remoteDns and
 * domesticDns may be null; hostsKey is dereferenced in hashCode with no null check.
 */
package app.subscription;

import a0.e_2;

public final class RoutingSummary {
    public final boolean bypassRest;
    public final String domesticDns;
    public final int hosts;
    /**
     * Sorted text form of the profile's DNS hosts map, so the same host set compares and hashes
     * alike whatever its insertion order.
     */
    public final String hostsKey;
    public final int blockIps;
    public final int blockSites;
    public final int directIps;
    public final int directSites;
    public final String name;
    public final int proxyIps;
    public final int proxySites;
    public final String remoteDns;

    public RoutingSummary(String name, boolean bypassRest, int directSites, int directIps, int proxySites, int proxyIps, int blockSites, int blockIps, String remoteDns, String domesticDns, int hosts, String hostsKey) {
        f7.p_2.e(hostsKey, "hostsKey");
        this.name = name;
        this.bypassRest = bypassRest;
        this.directSites = directSites;
        this.directIps = directIps;
        this.proxySites = proxySites;
        this.proxyIps = proxyIps;
        this.blockSites = blockSites;
        this.blockIps = blockIps;
        this.remoteDns = remoteDns;
        this.domesticDns = domesticDns;
        this.hosts = hosts;
        this.hostsKey = hostsKey;
    }

    /**
     * The summary of a profile: its name, whether the rest goes direct (not a global proxy), the sites and IP
     * ranges of each action as the Xray config counts them (XrayConfigKt.cleanList), its DNS servers and hosts.
     */
    public static RoutingSummary of(RoutingProfile profile) {
        // hosts counts the dnsHosts entries directly, while the six list counts go through
        // cleanList first. Copying dnsHosts into a TreeMap orders its keys, so {b=2, a=1} becomes
        // "{a=1, b=2}".
        return new RoutingSummary(profile.name, !profile.globalProxy,
                XrayConfigKt.cleanList((java.util.List) profile.directSites).size(), XrayConfigKt.cleanList((java.util.List) profile.directIp).size(),
                XrayConfigKt.cleanList((java.util.List) profile.proxySites).size(), XrayConfigKt.cleanList((java.util.List) profile.proxyIp).size(),
                XrayConfigKt.cleanList((java.util.List) profile.blockSites).size(), XrayConfigKt.cleanList((java.util.List) profile.blockIp).size(),
                profile.remoteDns, profile.domesticDns, profile.dnsHosts.size(), new java.util.TreeMap(profile.dnsHosts).toString());
    }

    /**
     * Covers only bypassRest, remoteDns, domesticDns and hostsKey. Two summaries that differ only
     * in name or in list counts therefore share a key even though equals tells them apart.
     */
    public final String cacheKey() {
        return r6.l_2.t0(l5.t_2.O(new Object[]{Boolean.valueOf(this.bypassRest), this.remoteDns, this.domesticDns, this.hostsKey}), "|", null, null, null, 62);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutingSummary)) {
            return false;
        }
        RoutingSummary routingSummary = (RoutingSummary) obj;
        // Strings are compared through f7.p_2.a, and the ints and the boolean with !=. A mismatch
        // in any one of the twelve fields makes the result false.
        if (!f7.p_2.a(this.name, routingSummary.name) || this.bypassRest != routingSummary.bypassRest || this.directSites != routingSummary.directSites || this.directIps != routingSummary.directIps || this.proxySites != routingSummary.proxySites || this.proxyIps != routingSummary.proxyIps || this.blockSites != routingSummary.blockSites || this.blockIps != routingSummary.blockIps || !f7.p_2.a(this.remoteDns, routingSummary.remoteDns) || !f7.p_2.a(this.domesticDns, routingSummary.domesticDns) || this.hosts != routingSummary.hosts || !f7.p_2.a(this.hostsKey, routingSummary.hostsKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Folds the fields in the constructor's parameter order, counting a null name, remoteDns
        // or domesticDns as 0. It uses the same twelve fields as equals, so equal summaries
        // produce equal hashes.
        int hash = (e_2.combineInt(this.blockIps, e_2.combineInt(this.blockSites, e_2.combineInt(this.proxyIps, e_2.combineInt(this.proxySites, e_2.combineInt(this.directIps, e_2.combineInt(this.directSites, e_2.combineBoolean((name == null ? 0 : name.hashCode()) * 31, 31, this.bypassRest), 31), 31), 31), 31), 31), 31) + (this.remoteDns == null ? 0 : this.remoteDns.hashCode())) * 31;
        String domesticDns = this.domesticDns;
        return this.hostsKey.hashCode() + e_2.combineInt(this.hosts, (hash + (domesticDns != null ? domesticDns.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RoutingSummary(name=");
        sb.append(this.name);
        sb.append(", bypassRest=");
        sb.append(this.bypassRest);
        sb.append(", directSites=");
        sb.append(this.directSites);
        sb.append(", directIps=");
        sb.append(this.directIps);
        sb.append(", proxySites=");
        sb.append(this.proxySites);
        sb.append(", proxyIps=");
        sb.append(this.proxyIps);
        sb.append(", blockSites=");
        sb.append(this.blockSites);
        sb.append(", blockIps=");
        sb.append(this.blockIps);
        sb.append(", remoteDns=");
        e_2.appendFields(sb, this.remoteDns, ", domesticDns=", this.domesticDns, ", hosts=");
        sb.append(this.hosts);
        sb.append(", hostsKey=");
        sb.append(this.hostsKey);
        sb.append(")");
        return sb.toString();
    }
}
