/*
 * Reads and rewrites Xray-style proxy configurations held as kotlinx JSON objects, working from
 * the routing rules, balancers, inbounds and outbounds sections. The lookup methods collect object
 * entries from those arrays and skip non-object entries. findRoutingTarget and findRuleOutbound
 * pick the tag that traffic is routed to, and selectBalancerOutbounds turns a balancer tag into
 * concrete outbounds. collectOutboundChain follows dialer links through getDialerProxyTag, and
 * getServerEndpoint and isLocalOutbound read where an outbound connects. rewriteOutbounds builds
 * an updated config through rewriteServerList and normalizePort. Every member is static, and the
 * only shared state is the two constant sets.
 */
package app.subscription;

import kotlinx.serialization.json.JsonElementKt;
import c8.JsonValueFactory;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ConfigActionLambda;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import app.collect.AppUtils;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import q6.i_2;
import r6.q_2;
import r6.m_2;
import r6.s_2;
import r6.t_2;
import r6.l_2;
import r6.z_2;

public abstract class XrayConfigUtils {
    /**
     * Protocol names that count as real proxies; isProxyProtocol lowercases the outbound's
     * protocol before checking membership, so "VLESS" matches too.
     */
    public static final Set PROXY_PROTOCOLS = z_2.setOf(new String[]{"vless", "vmess", "trojan", "shadowsocks",
            "socks", "http", "hysteria", "wireguard"});
    /**
     * Listen or wildcard hosts that isLocalOutbound treats as pointing back at this machine rather
     * than at a remote server; compared against the lowercased host.
     */
    public static final Set LOCAL_ADDRESSES = z_2.setOf(new String[]{"0.0.0.0", "127.0.0.1", "::", "::1", ""});

    /**
     * Returns the outbounds whose tag starts with one of the balancer's selectors,
     * or the balancer's fallback outbound when no selector matches.
     */
    public static ArrayList selectBalancerOutbounds(JsonObject config, String balancerTag, ArrayList outbounds) {
        // A missing routing object, missing balancers array or non-object balancer entry all leave
        // balancer null, which later sends the method straight to the fallback branch with a null
        // fallbackTag.
        JsonObject routing = JsonBuilders.asObject(config.get("routing"));
        JsonArray balancersArray = JsonBuilders.asArray(routing != null ? routing.get("balancers") : null);
        JsonObject balancer = null;
        if (balancersArray != null) {
            ArrayList<JsonObject> balancers = new ArrayList<>();
            for (JsonElement element : balancersArray) {
                JsonObject item = JsonBuilders.asObject(element);
                if (item != null) {
                    balancers.add(item);
                }
            }
            // Only the first balancer whose tag equals balancerTag is used, so duplicate balancer
            // tags after the first are ignored.
            for (JsonObject item : balancers) {
                if (Intrinsics.areEqual(JsonBuilders.asString(item.get("tag")), balancerTag)) {
                    balancer = item;
                    break;
                }
            }
        }
        List selectors = balancer != null ? getStringList(balancer, "selector") : null;
        Iterable selectorSource = selectors == null ? s_2.EMPTY : selectors;
        // Empty selectors are dropped because an empty prefix would make every outbound tag match.
        ArrayList<String> nonEmptySelectors = new ArrayList<>();
        for (Object selector : selectorSource) {
            if (((String) selector).length() > 0) {
                nonEmptySelectors.add((String) selector);
            }
        }
        ArrayList matched = new ArrayList<>();
        for (Object item : outbounds) {
            String tag = JsonBuilders.asString(((JsonObject) item).get("tag"));
            if (tag == null) {
                tag = "";
            }
            // With no usable selectors nothing is matched, and the method falls through to the
            // fallback lookup.
            if (nonEmptySelectors.isEmpty()) {
                continue;
            }
            for (String selector : nonEmptySelectors) {
                // The prefix test is case-sensitive; for example the selector "proxy-" matches
                // tags "proxy-de" and "proxy-us" but not "Proxy-de". Each outbound is added once
                // even when several selectors match it.
                if (StringsKt.startsWith(tag, selector, false)) {
                    matched.add(item);
                    break;
                }
            }
        }
        if (!matched.isEmpty()) {
            return matched;
        }
        // Only reached when no selector matched anything; every outbound whose tag equals the
        // balancer's fallbackTag is returned, so the result may hold several entries or be empty.
        String fallbackTag = JsonBuilders.asString(balancer != null ? balancer.get("fallbackTag") : null);
        ArrayList fallbackOutbounds = new ArrayList<>();
        for (Object item : outbounds) {
            if (Intrinsics.areEqual(JsonBuilders.asString(((JsonObject) item).get("tag")), fallbackTag)) {
                fallbackOutbounds.add(item);
            }
        }
        return fallbackOutbounds;
    }

    /**
     * Finds the target of a catch-all routing rule (all IPs, all ports, TCP, from the local inbounds),
     * falling back to the first outbound.
     */
    public static CatchAll findRoutingTarget(JsonObject config) {
        // Non-object rule entries are dropped, and a missing rules array becomes an empty list so
        // the loop simply finds no catch-all.
        JsonObject routing = JsonBuilders.asObject(config.get("routing"));
        JsonArray rulesArray = JsonBuilders.asArray(routing != null ? routing.get("rules") : null);
        List rules;
        if (rulesArray != null) {
            ArrayList<JsonObject> ruleObjects = new ArrayList<>();
            rules = ruleObjects;
            for (JsonElement element : rulesArray) {
                JsonObject rule = JsonBuilders.asObject(element);
                if (rule != null) {
                    ruleObjects.add(rule);
                }
            }
        } else {
            rules = null;
        }
        if (rules == null) {
            rules = s_2.EMPTY;
        }
        // Rules are only treated as catch-all when they accept traffic from the TUN inbound
        // "tun-in" or from the SOCKS-like inbound chosen by findSocksInbound; a null tag from that
        // inbound is left out of the set.
        JsonObject socksInbound = findSocksInbound(config);
        String[] elements = {"tun-in", JsonBuilders.asString(socksInbound != null ? socksInbound.get("tag") : null)};
        LinkedHashSet<String> accepted = new LinkedHashSet<>();
        for (String element : elements) {
            if (element != null) {
                accepted.add(element);
            }
        }
        // Inside the key loop, "continue keyLoop" means the current key is satisfied and "continue
        // ruleLoop" rejects the whole rule; a rule passes only if every key survives.
        ruleLoop:
        for (JsonObject rule : (List<JsonObject>) rules) {
            keyLoop:
            for (String key : rule.keySet()) {
                // Target and label keys are ignored, while any key not listed here, such as a
                // domain matcher, rejects the rule because it narrows the traffic.
                switch (key) {
                    case "balancerTag":
                    case "outboundTag":
                    case "type":
                    case "ruleTag":
                        continue;
                    // The ip condition is satisfied only if one entry, after trimming, is the
                    // whole IPv4 or IPv6 space; an empty list or a list of narrower ranges rejects
                    // the rule.
                    case "ip": {
                        List<String> ipValues = getStringList(rule, "ip");
                        if (ipValues.isEmpty()) {
                            continue ruleLoop;
                        }
                        for (String ip : ipValues) {
                            String trimmed = StringsKt.trim(ip).toString();
                            if (Intrinsics.areEqual(trimmed, "0.0.0.0/0") || Intrinsics.areEqual(trimmed, "::/0")) {
                                continue keyLoop;
                            }
                        }
                        continue ruleLoop;
                    }
                    case "port": {
                        // A port condition that is not a primitive rejects the rule. Otherwise the
                        // text is taken as comma-separated ranges, and one range spanning all
                        // ports is enough.
                        String portText = JsonBuilders.asPrimitiveContent(rule.get("port"));
                        if (portText != null) {
                            Iterable ranges = n7.n_2.split(n7.n_2.trim(portText).toString(), new char[]{','}, 6);
                            ArrayList<String> trimmedRanges = new ArrayList<>(m_2.collectionSizeOrDefault(ranges, 10));
                            for (Object range : ranges) {
                                trimmedRanges.add(StringsKt.trim((String) range).toString());
                            }
                            for (String range : trimmedRanges) {
                                Iterable bounds = n7.n_2.split(range, new char[]{'-'}, 6);
                                ArrayList<Integer> numbers = new ArrayList<>(m_2.collectionSizeOrDefault(bounds, 10));
                                for (Object bound : bounds) {
                                    numbers.add(StringsKt.toIntOrNull(StringsKt.trim((String) bound).toString()));
                                }
                                // a range covering every port counts as catch-all
                                if (numbers.size() == 2 && numbers.get(0) != null && numbers.get(1) != null
                                        && numbers.get(0).intValue() <= 1 && numbers.get(1).intValue() >= 65535) {
                                    continue keyLoop;
                                }
                            }
                        }
                        continue ruleLoop;
                    }
                    case "inboundTag": {
                        // The rule must list at least one inbound tag, and one of them must be in
                        // the accepted set; a rule tied only to other inbounds is not a catch-all
                        // for local traffic.
                        List<String> inboundTags = getStringList(rule, "inboundTag");
                        if (inboundTags.isEmpty()) {
                            continue ruleLoop;
                        }
                        for (String inboundTag : inboundTags) {
                            if (accepted.contains(inboundTag)) {
                                continue keyLoop;
                            }
                        }
                        continue ruleLoop;
                    }
                    case "network": {
                        // Network values may themselves hold comma lists; they are flattened,
                        // trimmed, lowercased and emptied of blanks. An absent or blank network
                        // passes, "tcp,udp" passes, and "udp" alone rejects the rule.
                        List networkValues = getStringList(rule, "network");
                        ArrayList<String> tokens = new ArrayList<>();
                        for (Object value : networkValues) {
                            q_2.addAllTo(n7.n_2.split((String) value, new char[]{','}, 6), tokens);
                        }
                        ArrayList<String> lowered = new ArrayList<>(m_2.collectionSizeOrDefault(tokens, 10));
                        for (String token : tokens) {
                            lowered.add(StringsKt.trim(token).toString().toLowerCase(Locale.ROOT));
                        }
                        ArrayList<String> networks = new ArrayList<>();
                        for (String network : lowered) {
                            if (network.length() > 0) {
                                networks.add(network);
                            }
                        }
                        if (!networks.isEmpty() && !networks.contains("tcp")) {
                            continue ruleLoop;
                        }
                        continue;
                    }
                    default:
                        continue ruleLoop;
                }
            }
            // A rule that passed every key still needs a target; when neither balancerTag nor
            // outboundTag normalizes to a value, the search moves on to the next rule.
            String balancerTag = JsonBuilders.asString(rule.get("balancerTag"));
            if ((balancerTag != null ? TextUtils2.normalizeText(balancerTag) : null) == null) {
                String outboundTag = JsonBuilders.asString(rule.get("outboundTag"));
                if ((outboundTag != null ? TextUtils2.normalizeText(outboundTag) : null) == null) {
                    continue;
                }
            }
            // balancerTag wins over outboundTag when both are present, and the boolean marks the
            // result as a balancer.
            String balancerTag2 = JsonBuilders.asString(rule.get("balancerTag"));
            if (balancerTag2 != null) {
                String normalizedTag = TextUtils2.normalizeText(balancerTag2);
                if (normalizedTag != null) {
                    return new CatchAll(normalizedTag, true);
                }
            }
            String outboundTag = JsonBuilders.asString(rule.get("outboundTag"));
            if (outboundTag != null) {
                String normalizedTag2 = TextUtils2.normalizeText(outboundTag);
                if (normalizedTag2 != null) {
                    return new CatchAll(normalizedTag2, false);
                }
            }
        }
        // With no catch-all rule, the first outbound's tag is used whatever its protocol; null
        // results only when there are no outbounds or that tag does not normalize.
        JsonObject firstOut = (JsonObject) l_2.firstOrNull(getOutbounds(config));
        String str3 = JsonBuilders.asString(firstOut != null ? firstOut.get("tag") : null);
        if (str3 != null) {
            String normalizedTag3 = TextUtils2.normalizeText(str3);
            if (normalizedTag3 != null) {
                return new CatchAll(normalizedTag3, false);
            }
        }
        return null;
    }

    /**
     * Builds the dial path of an outbound by tag, using map to look up each next hop. For example
     * A dialing through B, and B through C, gives [A, B, C]. A missing tag is recorded as "".
     */
    public static ArrayList collectOutboundChain(JsonObject outbound, LinkedHashMap map) {
        String str = JsonBuilders.asString(outbound.get("tag"));
        ArrayList chain = AppUtils.listOfStrings(new String[]{str == null ? "" : str});
        do {
            String dialerTag = getDialerProxyTag(outbound);
            // Stops when there is no dialer or when the dialer tag is already in the chain, so a
            // loop such as A to B to A ends as [A, B] instead of running forever.
            if (dialerTag == null || chain.contains(dialerTag)) {
                return chain;
            }
            chain.add(dialerTag);
            // An unknown dialer tag ends the loop after its tag has been added, so the chain can
            // end with a tag that has no outbound.
            outbound = (JsonObject) map.get(dialerTag);
        } while (outbound != null);
        return chain;
    }

    /**
     * streamSettings.sockopt.dialerProxy is checked first; only if it is absent or normalizes to
     * null is the proxySettings.tag form consulted.
     */
    public static String getDialerProxyTag(JsonObject outbound) {
        JsonObject streamSettings = JsonBuilders.asObject(outbound.get("streamSettings"));
        JsonObject sockopt = JsonBuilders.asObject(streamSettings != null ? streamSettings.get("sockopt") : null);
        String str = JsonBuilders.asString(sockopt != null ? sockopt.get("dialerProxy") : null);
        if (str != null) {
            String dialer = TextUtils2.normalizeText(StringsKt.trim(str).toString());
            if (dialer != null) {
                return dialer;
            }
        }
        JsonObject proxySettings = JsonBuilders.asObject(outbound.get("proxySettings"));
        String str2 = JsonBuilders.asString(proxySettings != null ? proxySettings.get("tag") : null);
        if (str2 != null) {
            return TextUtils2.normalizeText(StringsKt.trim(str2).toString());
        }
        return null;
    }

    public static i_2 getServerEndpoint(JsonObject outbound) {
        // Looks for the server first in vnext, then in servers, and finally in settings itself for
        // protocols that put address and port at the top level.
        JsonObject settings = JsonBuilders.asObject(outbound.get("settings"));
        if (settings != null) {
            JsonArray vnext = JsonBuilders.asArray(settings.get("vnext"));
            JsonObject firstServer = JsonBuilders.asObject(vnext != null ? (JsonElement) l_2.firstOrNull(vnext) : null);
            if (firstServer == null) {
                JsonArray servers = JsonBuilders.asArray(settings.get("servers"));
                firstServer = JsonBuilders.asObject(servers != null ? (JsonElement) l_2.firstOrNull(servers) : null);
                if (firstServer == null) {
                    firstServer = settings;
                }
            }
            // A non-primitive or missing address skips this branch; a missing port becomes 0,
            // which isLocalOutbound then treats as local.
            String str = JsonBuilders.asPrimitiveContent(firstServer.get("address"));
            if (str != null) {
                String host = StringsKt.trim(str).toString();
                Integer port = JsonBuilders.asInt(firstServer.get("port"));
                return new i_2(host, Integer.valueOf(port != null ? port.intValue() : 0));
            }
            // Peer-style settings give the server as a single endpoint string in the first peer
            // entry.
            JsonArray peers = JsonBuilders.asArray(settings.get("peers"));
            JsonObject peer = JsonBuilders.asObject(peers != null ? (JsonElement) l_2.firstOrNull(peers) : null);
            String endpoint = JsonBuilders.asString(peer != null ? peer.get("endpoint") : null);
            if (endpoint != null) {
                // The last colon splits host from port so IPv6 hosts survive; for example
                // "[2001:db8::1]:51820" gives host "2001:db8::1" and port 51820. An endpoint with
                // no colon, or one that starts with a colon, gives no endpoint.
                int index = endpoint.lastIndexOf(':');
                if (index > 0) {
                    String host = n7.n_2.removeSurrounding(endpoint.substring(0, index), '[', ']');
                    Integer portValue = StringsKt.toIntOrNull(endpoint.substring(index + 1));
                    return new i_2(host, Integer.valueOf(portValue != null ? portValue.intValue() : 0));
                }
            }
        }
        return null;
    }

    /**
     * Returns the tag of the first outbound whose protocol is in PROXY_PROTOCOLS, skipping entries
     * such as direct or block ones; null when none exists or that outbound has no string tag.
     */
    public static String getFirstOutboundTag(JsonObject config) {
        JsonObject found = null;
        for (Object item : getOutbounds(config)) {
            if (isProxyProtocol((JsonObject) item)) {
                found = (JsonObject) item;
                break;
            }
        }
        return JsonBuilders.asString(found != null ? found.get("tag") : null);
    }

    /**
     * Turns a geo rule value into a lookup key by cutting at '!' and '@', trimming and uppercasing
     * with the root locale; for example "cn" becomes "CN". The result may be null after
     * normalization.
     */
    public static String toGeoKey(String str) {
        String upperCase = n7.n_2.trim(n7.n_2.substringAfter('@',
                n7.n_2.substringBefore(n7.n_2.trim(str).toString(), '!'))).toString()
                .toUpperCase(Locale.ROOT);
        return TextUtils2.normalizeText(upperCase);
    }

    public static final void splitGeoRules(HashSet geositeKeys, HashSet geoipKeys, List list) {
        // Prefixes are checked on a lowercased copy so "GeoSite:" also matches, but the key is cut
        // from the trimmed original; it is uppercased afterwards anyway.
        for (String entry : (List<String>) list) {
            String trimmed = StringsKt.trim(entry).toString();
            String lower = trimmed.toLowerCase(Locale.ROOT);
            if (StringsKt.startsWith(lower, "geosite:", false)) {
                // 8 and 6 are the lengths of "geosite:" and "geoip:"; entries with neither prefix,
                // such as plain domains or CIDRs, are ignored, and null keys are not added.
                String geoKey = toGeoKey(trimmed.substring(8));
                if (geoKey != null) {
                    geositeKeys.add(geoKey);
                }
                continue;
            }
            if (StringsKt.startsWith(lower, "geoip:", false)) {
                String geoKey = toGeoKey(trimmed.substring(6));
                if (geoKey != null) {
                    geoipKeys.add(geoKey);
                }
            }
        }
    }

    /**
     * True only if routing.balancers holds an object whose tag equals tag exactly; a missing
     * routing or balancers section gives false.
     */
    public static boolean isBalancerTag(JsonObject config, String tag) {
        JsonObject routing = JsonBuilders.asObject(config.get("routing"));
        JsonArray balancersArray = JsonBuilders.asArray(routing != null ? routing.get("balancers") : null);
        if (balancersArray != null) {
            ArrayList<JsonObject> balancers = new ArrayList<>();
            for (JsonElement element : balancersArray) {
                JsonObject balancer = JsonBuilders.asObject(element);
                if (balancer != null) {
                    balancers.add(balancer);
                }
            }
            for (JsonObject balancer : balancers) {
                if (Intrinsics.areEqual(JsonBuilders.asString(balancer.get("tag")), tag)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * An outbound with no readable endpoint counts as local, as does one whose host is a listed
     * local address or whose port is 0 or 1; only a non-local host with a port above 1 returns
     * false.
     */
    public static boolean isLocalOutbound(JsonObject outbound) {
        i_2 endpoint = getServerEndpoint(outbound);
        if (endpoint != null) {
            String host = (String) endpoint.first;
            int port = ((Number) endpoint.second).intValue();
            String host2 = host.toLowerCase(Locale.ROOT);
            if (!LOCAL_ADDRESSES.contains(host2) && port > 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * A missing protocol gives a null name, which PROXY_PROTOCOLS does not hold.
     */
    public static boolean isProxyProtocol(JsonObject outbound) {
        String str = JsonBuilders.asString(outbound.get("protocol"));
        String protocol = str != null ? str.toLowerCase(Locale.ROOT) : null;
        return l_2.contains(PROXY_PROTOCOLS, protocol);
    }

    /**
     * Requires both an exact tag match and a proxy protocol, so a direct or block outbound with
     * the right tag still gives false.
     */
    public static boolean hasProxyOutbound(JsonObject config, String str) {
        for (Object item : getOutbounds(config)) {
            JsonObject it = (JsonObject) item;
            if (Intrinsics.areEqual(JsonBuilders.asString(it.get("tag")), str) && isProxyProtocol(it)) {
                return true;
            }
        }
        return false;
    }

    public static JsonObject findSocksInbound(JsonObject config) {
        // Non-object inbound entries are dropped, and a missing inbounds array is treated as
        // empty.
        JsonArray inboundsArray = JsonBuilders.asArray(config.get("inbounds"));
        List all;
        if (inboundsArray != null) {
            ArrayList<JsonObject> inbounds = new ArrayList<>();
            all = inbounds;
            for (JsonElement element : inboundsArray) {
                JsonObject inbound = JsonBuilders.asObject(element);
                if (inbound != null) {
                    inbounds.add(inbound);
                }
            }
        } else {
            all = null;
        }
        if (all == null) {
            all = s_2.EMPTY;
        }
        // Protocol names are lowercased before the check, so "SOCKS" and "Mixed" also qualify.
        ArrayList<JsonObject> socksInbounds = new ArrayList<>();
        for (Object item : all) {
            JsonObject inbound = (JsonObject) item;
            Set socksProtocols = z_2.setOf(new String[]{"socks", "mixed"});
            String str = JsonBuilders.asString(inbound.get("protocol"));
            String protocol = str != null ? str.toLowerCase(Locale.ROOT) : null;
            if (l_2.contains(socksProtocols, protocol)) {
                socksInbounds.add(inbound);
            }
        }
        // prefer the inbound tagged "socks" or listening on the default local SOCKS port
        JsonObject preferred = null;
        // Candidates are tried in order, and the first inbound meeting either condition wins, even
        // if a later one is tagged "socks".
        for (JsonObject inbound : socksInbounds) {
            if (Intrinsics.areEqual(JsonBuilders.asString(inbound.get("tag")), "socks")) {
                preferred = inbound;
                break;
            }
            Integer port = JsonBuilders.asInt(inbound.get("port"));
            if (port != null && port.intValue() == 10808) {
                preferred = inbound;
                break;
            }
        }
        if (preferred != null) {
            return preferred;
        }
        // Without a preferred candidate, the first socks or mixed inbound is used.
        JsonObject firstSocks = (JsonObject) l_2.firstOrNull(socksInbounds);
        if (firstSocks != null) {
            return firstSocks;
        }
        // With no socks or mixed inbound at all, an http inbound is the next choice, then whatever
        // inbound comes first; null only when there are no inbounds.
        JsonObject httpInbound = null;
        for (Object item : all) {
            String str = JsonBuilders.asString(((JsonObject) item).get("protocol"));
            String protocol = str != null ? str.toLowerCase(Locale.ROOT) : null;
            if (Intrinsics.areEqual(protocol, "http")) {
                httpInbound = (JsonObject) item;
                break;
            }
        }
        if (httpInbound == null) {
            return (JsonObject) l_2.firstOrNull(all);
        }
        return httpInbound;
    }

    /**
     * The "hysteria" check is case-sensitive, unlike the network value, which is lowercased; an
     * outbound without a stream network defaults to "tcp".
     */
    public static String getTransportNetwork(JsonObject outbound) {
        if (Intrinsics.areEqual(JsonBuilders.asString(outbound.get("protocol")), "hysteria")) {
            return "hysteria";
        }
        JsonObject streamSettings = JsonBuilders.asObject(outbound.get("streamSettings"));
        String str = JsonBuilders.asString(streamSettings != null ? streamSettings.get("network") : null);
        if (str != null) {
            return str.toLowerCase(Locale.ROOT);
        }
        return "tcp";
    }

    /**
     * Migrates legacy outbound settings: proxySettings become sockopt.dialerProxy, string ports become
     * numbers, VLESS gets an explicit encryption, allowInsecure is dropped and HTTP/2 transport becomes xhttp.
     */
    public static JsonObject rewriteOutbounds(JsonObject config) {
        // A config without an outbounds array is returned unchanged; otherwise a new outbounds
        // array of the same length replaces the old one, with non-object entries copied as they
        // are.
        JsonArray outboundsArray = JsonBuilders.asArray(config.get("outbounds"));
        if (outboundsArray == null) {
            return config;
        }
        ArrayList<JsonElement> rewritten = new ArrayList<>(m_2.collectionSizeOrDefault(outboundsArray, 10));
        for (JsonElement element : outboundsArray) {
            JsonElement result = element;
            JsonObject outbound = JsonBuilders.asObject(element);
            if (outbound != null) {
                // Each object outbound is passed through XrayConfigSanitizer first, and every
                // later step works on that result.
                JsonObject connect = XrayConfigSanitizer.sanitizeOutbound(outbound);
                result = connect;
                JsonObject proxySettings = JsonBuilders.asObject(connect.get("proxySettings"));
                JsonElement httpHost = null;
                // proxySettings is always removed here, but its tag is moved into
                // sockopt.dialerProxy only when no dialerProxy is set yet, so an existing dialer
                // is kept. For example proxySettings.tag "relay" with no sockopt gives
                // streamSettings.sockopt.dialerProxy "relay".
                if (proxySettings != null) {
                    String str = JsonBuilders.asString(proxySettings.get("tag"));
                    String normalized = str != null ? TextUtils2.normalizeText(StringsKt.trim(str).toString()) : null;
                    JsonObject streamSettings = JsonBuilders.asObject(connect.get("streamSettings"));
                    if (streamSettings == null) {
                        streamSettings = new JsonObject(t_2.EMPTY);
                    }
                    JsonObject sockopt = JsonBuilders.asObject(streamSettings.get("sockopt"));
                    if (sockopt == null) {
                        sockopt = new JsonObject(t_2.EMPTY);
                    }
                    String str2 = JsonBuilders.asString(sockopt.get("dialerProxy"));
                    String dialerTag = str2 != null ? TextUtils2.normalizeText(StringsKt.trim(str2).toString()) : null;
                    connect = JsonBuilders.removeKey(connect, "proxySettings");
                    result = connect;
                    if (dialerTag == null && normalized != null) {
                        connect = JsonBuilders.putKey(connect, "streamSettings", JsonBuilders.putKey(streamSettings,
                                "sockopt", JsonBuilders.putKey(sockopt, "dialerProxy", JsonValueFactory.ofString(normalized))));
                        result = connect;
                    }
                }
                // Also removes proxySettings when it is present but not an object, which the block
                // above does not handle.
                if (connect.containsKey("proxySettings")) {
                    connect = JsonBuilders.removeKey(connect, "proxySettings");
                    result = connect;
                }
                // Ports are normalized on settings itself, then in vnext, then in servers, and
                // VLESS users in those lists get encryption "none" when it is missing.
                JsonObject settings = JsonBuilders.asObject(connect.get("settings"));
                if (settings != null) {
                    boolean isVless = Intrinsics.areEqual(JsonBuilders.asString(connect.get("protocol")), "vless");
                    JsonObject fixePort = rewriteServerList("servers",
                            rewriteServerList("vnext", normalizePort(settings), isVless), isVless);
                    // Settings that hold the user id directly, not inside a vnext list, get a
                    // top-level encryption "none" for VLESS.
                    if (isVless && fixePort.containsKey("id") && !fixePort.containsKey("encryption")
                            && !fixePort.containsKey("vnext")) {
                        fixePort = JsonBuilders.putKey(fixePort, "encryption", JsonValueFactory.ofString("none"));
                    }
                    connect = JsonBuilders.putKey(connect, "settings", fixePort);
                    result = connect;
                }
                JsonObject streamSettings = JsonBuilders.asObject(connect.get("streamSettings"));
                if (streamSettings != null) {
                    JsonObject tls = JsonBuilders.asObject(streamSettings.get("tlsSettings"));
                    // allowInsecure is dropped from tlsSettings while the other TLS fields stay.
                    if (tls != null && tls.containsKey("allowInsecure")) {
                        streamSettings = JsonBuilders.putKey(streamSettings, "tlsSettings",
                                JsonBuilders.removeKey(tls, "allowInsecure"));
                    }
                    String str3 = JsonBuilders.asString(streamSettings.get("network"));
                    String network = str3 != null ? str3.toLowerCase(Locale.ROOT) : null;
                    // HTTP/2 transport, given as "h2" or "http" in any case, is turned into xhttp:
                    // httpSettings is removed, network becomes "xhttp" and the new xhttpSettings
                    // is built from the old settings and host.
                    if (Intrinsics.areEqual(network, "h2") || Intrinsics.areEqual(network, "http")) {
                        JsonObject http = JsonBuilders.asObject(streamSettings.get("httpSettings"));
                        if (http == null) {
                            http = new JsonObject(t_2.EMPTY);
                        }
                        // The host may be an array or a plain string; the first array element is
                        // used, and otherwise the raw value is read as a string, so hostValue can
                        // stay null.
                        JsonElement hostRaw = http.get("host");
                        JsonArray hostArray = JsonBuilders.asArray(hostRaw);
                        if (hostArray != null) {
                            httpHost = (JsonElement) l_2.firstOrNull(hostArray);
                        }
                        String hostValue = JsonBuilders.asString(httpHost);
                        if (hostValue == null) {
                            hostValue = JsonBuilders.asString(hostRaw);
                        }
                        JsonObject migrate = JsonBuilders.buildObject(new ConfigActionLambda(15, http, hostValue));
                        streamSettings = JsonBuilders.putKey(JsonBuilders.putKey(JsonBuilders.removeKey(streamSettings,
                                "httpSettings"), "network", JsonValueFactory.ofString("xhttp")), "xhttpSettings", migrate);
                    }
                    // The outbound is replaced here only when it has streamSettings; otherwise
                    // result keeps the version built by the earlier steps.
                    result = JsonBuilders.putKey(connect, "streamSettings", streamSettings);
                }
            }
            rewritten.add(result);
        }
        return JsonBuilders.putKey(config, "outbounds", new JsonArray(rewritten));
    }

    /**
     * Rewrites each server in the array under key: string ports become numbers, and when
     * allowlessEncryption is true each user object without encryption gets "none". Non-object
     * servers and users are kept unchanged, and a missing array returns outbound untouched.
     */
    public static final JsonObject rewriteServerList(String key, JsonObject outbound, boolean allowlessEncryption) {
        JsonArray jsonArrayValue = JsonBuilders.asArray(outbound.get(key));
        if (jsonArrayValue == null) {
            return outbound;
        }
        ArrayList<JsonElement> servers = new ArrayList<>(m_2.collectionSizeOrDefault(jsonArrayValue, 10));
        for (JsonElement serverRaw : jsonArrayValue) {
            JsonElement serverResult = serverRaw;
            JsonObject server = JsonBuilders.asObject(serverRaw);
            if (server != null) {
                JsonObject baseServer = normalizePort(server);
                serverResult = baseServer;
                JsonArray usersArray = JsonBuilders.asArray(baseServer.get("users"));
                if (usersArray != null) {
                    ArrayList<JsonElement> users = new ArrayList<>(m_2.collectionSizeOrDefault(usersArray, 10));
                    for (JsonElement userRaw : usersArray) {
                        JsonElement userResult = userRaw;
                        JsonObject user = JsonBuilders.asObject(userRaw);
                        if (user != null) {
                            // An existing encryption value is never overwritten, and with
                            // allowlessEncryption false users are copied unchanged.
                            if (allowlessEncryption && !user.containsKey("encryption")) {
                                userResult = JsonBuilders.putKey(user, "encryption", JsonValueFactory.ofString("none"));
                            } else {
                                userResult = user;
                            }
                        }
                        users.add(userResult);
                    }
                    serverResult = JsonBuilders.putKey(baseServer, "users", new JsonArray(users));
                }
            }
            servers.add(serverResult);
        }
        return JsonBuilders.putKey(outbound, key, new JsonArray(servers));
    }

    /**
     * Only string ports are converted. " 443 " becomes the number 443, while "70000", "-1" or
     * "abc" are left as the original string, and numeric or missing ports are not touched.
     */
    public static final JsonObject normalizePort(JsonObject obj) {
        JsonElement raw = obj.get("port");
        Integer fixed = null;
        JsonPrimitive jsonPrimitive = raw instanceof JsonPrimitive ? (JsonPrimitive) raw : null;
        if (jsonPrimitive != null && jsonPrimitive.isString()) {
            String content = jsonPrimitive.getContent();
            if (content != null) {
                fixed = StringsKt.toIntOrNull(StringsKt.trim(content).toString());
            }
        }
        if (fixed != null) {
            int port = fixed.intValue();
            // The bounds limit conversion to valid port numbers 0 to 65535.
            if (port >= 0 && port < 65536) {
                obj = JsonBuilders.putKey(obj, "port", JsonElementKt.JsonPrimitive(fixed));
            }
        }
        return obj;
    }

    /**
     * Returns only the object entries of outbounds, in order; a missing or non-array outbounds
     * gives an empty list, so callers can iterate without null checks.
     */
    public static List getOutbounds(JsonObject config) {
        JsonArray outboundsArray = JsonBuilders.asArray(config.get("outbounds"));
        ArrayList<JsonObject> outbounds;
        if (outboundsArray != null) {
            outbounds = new ArrayList<>();
            for (JsonElement element : outboundsArray) {
                JsonObject outbound = JsonBuilders.asObject(element);
                if (outbound != null) {
                    outbounds.add(outbound);
                }
            }
        } else {
            outbounds = null;
        }
        if (outbounds == null) {
            return s_2.EMPTY;
        }
        return outbounds;
    }

    /**
     * Unlike findRoutingTarget, this ignores rule conditions and takes the first rule, in order,
     * whose target really exists: a balancer declared in routing.balancers or a proxy-protocol
     * outbound.
     */
    public static CatchAll findRuleOutbound(JsonObject config) {
        JsonObject routing = JsonBuilders.asObject(config.get("routing"));
        JsonArray rulesArray = JsonBuilders.asArray(routing != null ? routing.get("rules") : null);
        List rules;
        if (rulesArray != null) {
            ArrayList<JsonObject> ruleObjects = new ArrayList<>();
            rules = ruleObjects;
            for (JsonElement element : rulesArray) {
                JsonObject rule = JsonBuilders.asObject(element);
                if (rule != null) {
                    ruleObjects.add(rule);
                }
            }
        } else {
            rules = null;
        }
        for (Object item : rules == null ? s_2.EMPTY : rules) {
            JsonObject rule = (JsonObject) item;
            String ruleTag = JsonBuilders.asString(rule.get("ruleTag"));
            // Rules whose ruleTag starts with "nova-" are skipped entirely, before any target is
            // checked.
            if (ruleTag != null && StringsKt.startsWith(ruleTag, "nova-", false)) {
                continue;
            }
            String str = JsonBuilders.asString(rule.get("balancerTag"));
            if (str != null) {
                String balancerTag = TextUtils2.normalizeText(str);
                if (balancerTag != null) {
                    // A balancerTag that names no declared balancer does not end the search; the
                    // same rule's outboundTag is still tried.
                    if (!isBalancerTag(config, balancerTag)) {
                        balancerTag = null;
                    }
                    if (balancerTag != null) {
                        return new CatchAll(balancerTag, true);
                    }
                }
            }
            String str2 = JsonBuilders.asString(rule.get("outboundTag"));
            if (str2 != null) {
                String outboundTag = TextUtils2.normalizeText(str2);
                if (outboundTag != null) {
                    // An outboundTag pointing at a non-proxy or missing outbound is ignored, and
                    // the search continues with the next rule.
                    if (!hasProxyOutbound(config, outboundTag)) {
                        outboundTag = null;
                    }
                    if (outboundTag != null) {
                        return new CatchAll(outboundTag, false);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads a field that may be either an array or a single value. From an array only the elements
     * read as strings are kept; otherwise it falls back to the lone string value, if any, which is
     * how callers such as the ip and inboundTag checks can get an empty list.
     */
    public static List getStringList(JsonObject obj, String key) {
        JsonElement value = obj.get(key);
        if (value instanceof JsonArray) {
            ArrayList<String> strings = new ArrayList<>();
            for (JsonElement element : (JsonArray) value) {
                String str = JsonBuilders.asString(element);
                if (str != null) {
                    strings.add(str);
                }
            }
            return strings;
        }
        return AppUtils.listOfNullable(JsonBuilders.asString(value));
    }

    /** The config's outbound objects (ProxyPinger's name for getOutbounds). */
    public static List<JsonObject> outbounds(JsonObject config) {
        // The cast holds because getOutbounds only ever adds JsonObject entries.
        return (List<JsonObject>) getOutbounds(config);
    }

    /** The outbound's tag followed by its dialer tags (ProxyPinger's name for collectOutboundChain). */
    public static List<String> dependencyChain(JsonObject outbound, java.util.Map<String, JsonObject> byTag) {
        // byTag is copied into a LinkedHashMap because collectOutboundChain takes that type; the
        // first entry of the result is always the outbound's own tag, or "" when it has none.
        return (List<String>) collectOutboundChain(outbound, new LinkedHashMap(byTag));
    }
}
