/*
 * Collects normalized, non-empty host strings and rewrites text through a fixed chain of address
 * and domain patterns. The constructor fills ipHosts from the ips argument plus localNames, then
 * builds allHosts from ipHosts and the hosts argument; containsHost consults ipHosts alone. redact
 * makes nine calls in order, each taking the previous result: seven pass a RedactionTransform
 * built with this redactor and a step number, the route-IP call a ProxyLinkMapper, and the domain
 * call a ConfigActionLambda that also receives the text.
 */
package app.subscription;

import app.collect.AppUtils;
import app.config2.ProxyLinkMapper;
import app.core2.RedactionTransform;
import app.ui2.ConfigActionLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Redacts server addresses and domains found in log text.
 */
public final class LogRedactor {

    /**
     * Names the constructor adds to the ips argument: XrayConfigKt.BOOTSTRAP_DNS,
     * XrayConfigKt.CLOUDFLARE_DNS, and the loopback and wildcard literals.
     */
    public static final ArrayList localNames = r6.l_2.x0(r6.l_2.x0(XrayConfigKt.BOOTSTRAP_DNS, XrayConfigKt.CLOUDFLARE_DNS), AppUtils.listOf(new String[]{"localhost", "127.0.0.1", "::1", "0.0.0.0"}));
    public static final n7.l_2 tcpUdpEndpoint;
    public static final n7.l_2 dialEndpoint;
    public static final n7.l_2 localRemoteEndpoint;
    public static final n7.l_2 dnsLogPattern;
    public static final n7.l_2 routeIpPattern;
    public static final n7.l_2 bracketedIpPattern;
    public static final n7.l_2 ipv4Pattern;
    public static final n7.l_2 ipv6Pattern;
    public static final n7.l_2 domainPattern;
    public static final Set fileExtensions;
    public static final Set hostKeys;

    public final Set ipHosts;
    public final LinkedHashSet allHosts;

    /**
     * Normalizes the host the same way the constructor did and checks only ipHosts, so a name
     * given only through the hosts argument is not found.
     */
    public final boolean containsHost(final String host) {
        return ipHosts.contains(SubscriptionUtils.normalizeHost(host));
    }

    public final String redact(final String text) {
        RedactionTransform redactTcpUdp = new RedactionTransform(this, 1);
        String afterTcpUdp = tcpUdpEndpoint.d(text, redactTcpUdp);
        RedactionTransform redactDial = new RedactionTransform(this, 2);
        String afterDial = dialEndpoint.d(afterTcpUdp, redactDial);
        RedactionTransform redactLocalRemote = new RedactionTransform(this, 3);
        String afterLocalRemote = localRemoteEndpoint.d(afterDial, redactLocalRemote);
        RedactionTransform redactDns = new RedactionTransform(this, 4);
        String afterDns = dnsLogPattern.d(afterLocalRemote, redactDns);
        ProxyLinkMapper redactRouteIp = new ProxyLinkMapper(2);
        String afterRouteIp = routeIpPattern.d(afterDns, redactRouteIp);
        // Bracketed addresses come before bare IPv6 because ipv6Pattern refuses a match preceded
        // by '[' or followed by ']', so "[::1]" is only reached here.
        RedactionTransform redactBracketedIpv6 = new RedactionTransform(this, 5);
        String afterBracketed = bracketedIpPattern.d(afterRouteIp, redactBracketedIpv6);
        RedactionTransform redactIpv6 = new RedactionTransform(this, 6);
        String afterIpv6 = ipv6Pattern.d(afterBracketed, redactIpv6);
        RedactionTransform redactIpv4 = new RedactionTransform(this, 7);
        String afterIpv4 = ipv4Pattern.d(afterIpv6, redactIpv4);
        ConfigActionLambda redactDomain = new ConfigActionLambda(8, afterIpv4, this);
        return domainPattern.d(afterIpv4, redactDomain);
    }

    public LogRedactor(final Collection ips, final Collection hosts) {
        // Normalized server hosts plus the local names; empty entries are dropped.
        Iterable sourceHosts = r6.l_2.x0(ips, LogRedactor.localNames);
        Collection normalized = new ArrayList(r6.m_2.g0(sourceHosts, 10));
        Iterator mapIterator = sourceHosts.iterator();
        while (mapIterator.hasNext()) {
            String host = (String) mapIterator.next();
            normalized.add(SubscriptionUtils.normalizeHost(host));
        }

        Iterable normalizedHosts = (java.util.List) normalized;
        Collection nonEmpty = new ArrayList();
        Iterator filterIterator = normalizedHosts.iterator();
        while (filterIterator.hasNext()) {
            Object element = filterIterator.next();
            String host = (String) element;
            if (host.length() > 0) {
                nonEmpty.add(element);
            }
        }

        // ipHosts is assigned before the second pass because allHosts is built from it.
        this.ipHosts = r6.l_2.I0((java.util.List) nonEmpty);
        sourceHosts = (Iterable) hosts;
        normalized = new ArrayList(r6.m_2.g0(sourceHosts, 10));
        mapIterator = sourceHosts.iterator();
        while (mapIterator.hasNext()) {
            String host = (String) mapIterator.next();
            normalized.add(SubscriptionUtils.normalizeHost(host));
        }

        normalizedHosts = (java.util.List) normalized;
        nonEmpty = new ArrayList();
        filterIterator = normalizedHosts.iterator();
        while (filterIterator.hasNext()) {
            Object element = filterIterator.next();
            String host = (String) element;
            if (host.length() > 0) {
                nonEmpty.add(element);
            }
        }

        this.allHosts = r6.z_2.R(this.ipHosts, (java.util.List) nonEmpty);
    }

    static {
        tcpUdpEndpoint = new n7.l_2("(?i)\\b((?:tcp|udp):)(\\[[0-9a-f:.]+\\]|[^\\s:\\[\\],]+)(:\\d+)");
        dialEndpoint = new n7.l_2("(?i)\\b(dial (?:tcp|udp)[46]? )(\\[[0-9a-f:.]+\\]|[^\\s:\\[\\],]+)(:\\d+)");
        localRemoteEndpoint = new n7.l_2("(?i)\\b((?:local|remote) endpoint )(\\[[0-9a-f:.]+\\]|[^\\s:\\[\\],]+)(:\\d+)");
        // Group 1 is a DNS log phrase and group 2 the token after it, up to whitespace, a comma or
        // ']'. Phrases such as "lookup " and "domain " count only when that token contains a dot,
        // and "domain " is skipped before "replaced:", which has its own phrase.
        dnsLogPattern = new n7.l_2("(?i)(querying DNS for: |querying: |got answer: |domain: |domain (?!replaced:)(?=[^\\s,\\]]*\\.)|replaced: |lookup (?=[^\\s,\\]]*\\.)|query for (?!domain )(?=[^\\s,\\]]*\\.)|response for (?=[^\\s,\\]]*\\.)|cache HIT |cache OPTIMISTE |querying IP for |for ip: |target: |for target |resolved to: |fake ip request to )([^\\s,\\]]+)");
        routeIpPattern = new n7.l_2("(->\\s*|IP\\(s\\) )\\[[^\\]]*\\]");
        bracketedIpPattern = new n7.l_2("\\[([0-9A-Fa-f:.]+(?:%[A-Za-z0-9_.-]+)?)\\]");
        ipv4Pattern = new n7.l_2("(?<![A-Za-z0-9_.])(?:\\d{1,3}\\.){3}\\d{1,3}(?![A-Za-z0-9_]|\\.\\d)");
        ipv6Pattern = new n7.l_2("(?<![A-Za-z0-9_:.\\[])[0-9A-Fa-f]{0,4}(?::[0-9A-Fa-f]{0,4}){2,7}(?:\\.\\d{1,3}){0,3}(?:%[A-Za-z0-9_.-]+)?(?![A-Za-z0-9_:\\]]|\\.\\d)");
        domainPattern = new n7.l_2("(?<![A-Za-z0-9_.@\\\\-])(?<![^/]/)((?:[A-Za-z0-9_](?:[A-Za-z0-9_-]{0,61}[A-Za-z0-9_])?\\.)+(?:[A-Za-z]{2,63}|xn--[A-Za-z0-9-]{1,59}))(\\.?)(?![A-Za-z0-9_-]|\\.[A-Za-z0-9_-])");
        fileExtensions = r6.z_2.T(new String[]{"dat", "json", "go", "raw", "log", "txt", "pem", "crt", "cer", "key", "sock", "apk", "mmdb", "db", "kt", "java", "js", "html", "xml", "yaml", "yml", "toml", "conf", "cfg", "ini", "gz", "tmp", "bak", "lock", "pid", "bin", "srs", "mrs", "sig", "dex", "jar", "proto", "pb", "fd", "asset"});
        hostKeys = r6.z_2.T(new String[]{"serverName", "serverNames", "host", "Host", "authority"});
    }
}
