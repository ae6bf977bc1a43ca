/*
 * Builds and patches Xray core JSON configs for a server. A generated Server plus an optional
 * RoutingProfile is assembled from scratch by buildConfig. A panel's raw JSON goes through
 * buildFinalConfig instead, which keeps one generated inbound, remaps rule inbound tags and, when
 * geo files are not checked, strips geo entries. buildRuntimeConfig chooses between these two
 * paths and ends both with withProbeRouting, which puts block rules and a nova-probe rule at the
 * head of the routing rules. The remaining helpers either read a config string
 * (resolveOutboundTag, listProxyTags, getObservatoryConfig) or take one and return a patched one,
 * so the patching steps are chained one after another.
 */
package app.subscription;

import app.collect.AppUtils;
import r6.k_2;
import r6.q_2;
import r6.m_2;
import r6.s_2;
import r6.t_2;
import r6.u_2;
import r6.l_2;
import r6.z_2;
import app.concurrent.ComposeNodes;
import app.config2.ProxyLinkMapper;
import kotlin.NoWhenBranchMatchedException;
import c8.JsonValueFactory;
import kotlinx.serialization.json.JsonElementKt;
import app.ranges.Ranges;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.serial.FunctionDispatcher;
import app.tasks.LibXrayException;
import app.tasks.StringConcat;
import java.util.List;
import n7.j_2;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import q6.i_2;
import q6.o_2;
import app.ui2.ConfigActionLambda;
import app.ui2.DnsStateReducer;
import app.ui2.RuleEditor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Holds only static members. Every method that takes a config string parses it with
 * JsonUtil.parseJsonObjectOrNull and rebuilds sections through JsonAccessors rather than editing
 * the parsed objects in place.
 */
public final class XrayConfigKt {
    /** The log levels Xray accepts, most verbose first. */
    public static final List LOG_LEVELS = java.util.Arrays.asList("debug", "info", "warning", "error", "none");
    /**
     * Default DoH servers that buildConfig adds after the profile's own DNS servers. An entry is
     * skipped when an identical plain string is already in the list.
     */
    public static final List dohServers = AppUtils.listOfArgs(new String[]{"https://1.1.1.1/dns-query", "https://8.8.8.8/dns-query"});
    public static final Set dohHosts = z_2.setOf(new String[]{"1.1.1.1", "1.0.0.1", "8.8.8.8", "8.8.4.4", "9.9.9.9",
            "", "", "", "", "", "",
            ""});
    /**
     * Plain IP ranges that buildFinalConfig puts in place of a matching rule entry when geo file
     * checking is disabled, so the rule keeps a literal list instead of a geo reference.
     */
    public static final List privateIps = AppUtils.listOfArgs(new String[]{"", "", "", "",
            "", "", "", "", "::1/128"});
    /**
     * Plain domain matchers that replace geosite:private in a rule when geo file checking is
     * disabled: local, localhost, lan and home.arpa, each with its subdomains.
     */
    public static final List localDomains = AppUtils.listOfArgs(new String[]{"domain:local", "domain:localhost", "domain:lan",
            "domain:home.arpa"});
    /**
     * Keys that count as matchers after geo stripping. A rule that lost one of its lists and has
     * none of these keys left is dropped, so it does not turn into a broader rule.
     */
    public static final Set domainRuleKeys = z_2.setOf(new String[]{"domain", "domains", "", "source", "sourceIP"});
    public static final List bootstrapDns = AppUtils.listOfArgs(new String[]{"1.1.1.1", "1.0.0.1", ""});
    /**
     * The first two resolvers; dnsServersWithFallback starts with them and CLOUDFLARE_DNS exposes
     * them.
     */
    public static final List primaryDns = AppUtils.listOfArgs(new String[]{"1.1.1.1", "8.8.8.8"});
    public static final ArrayList dnsServersWithFallback = l_2.plus(primaryDns,
            AppUtils.listOfArgs(new String[]{"1.0.0.1", "8.8.4.4", "", "",
            "", "", "", "", "",
            "", "", ""}));
    /**
     * Exact-name matchers (full:) for public DoH hostnames.
     */
    public static final List knownDohDomains = AppUtils.listOfArgs(new String[]{"full:dns.google", "full:dns64.dns.google",
            "full:cloudflare-dns.com"});
    /**
     * Keys that do not select traffic on their own. A rule in buildFinalConfig made only of these
     * keys gets network tcp,udp added, so it still matches all traffic.
     */
    public static final Set routingKeys = z_2.setOf(new String[]{"type", "outboundTag", "balancerTag", "ruleTag"});

    /**
     * Builds the whole config string for a generated server. checkShadowsocksPlugin runs first,
     * and a plugin makes it throw LibXrayException before anything is built. With routing null,
     * only the fixed DNS and bypass rules are emitted. Rule order in the result: the optional
     * direct-DNS rule, the nova-dns rule, the port 53 rule, two bypass rules, the profile's
     * per-action rules, then the optional catch-all direct rule. ConfigBuilder turns these parts
     * into the root object.
     */
    public static String buildConfig(Server server, IpStrategy ipMode, RoutingProfile routing) throws LibXrayException {
        Intrinsics.checkNotNullParameter(server, "server");
        String pluginError = checkShadowsocksPlugin(server);
        if (pluginError != null) {
            throw new LibXrayException(pluginError);
        }
        // DNS server entries in order: profile-specific ones first, then dohServers. The list
        // mixes objects (the direct server) and plain strings (URLs).
        ArrayList servers = new ArrayList<>();
        // The ObjectRef itself, not the map, is passed to DnsStateReducer. Its element starts as
        // t_2.INSTANCE and is replaced by the filtered profile hosts when routing is given.
        ObjectRef hosts = new ObjectRef();
        hosts.element = t_2.INSTANCE;
        if (routing != null) {
            // directDomains are the trimmed, de-duplicated, non-comment direct sites. They become
            // the domains answered by the domestic DNS server.
            ArrayList directDomains = cleanList((List) routing.directSites);
            // A domestic DoH URL wins over the plain domestic address. The address is only used
            // when the URL is absent or normalizeDohUrl rejects it, and it is used as is, not
            // turned into a URL.
            String directDns = normalizeDohUrl(routing.domesticDnsDomain);
            if (directDns == null) {
                String domesticDns = routing.domesticDns;
                if (domesticDns != null) {
                    directDns = normalizeAddress(domesticDns);
                } else {
                    directDns = null;
                }
            }
            // The nova-dns-direct server is only added when there is both a usable address and at
            // least one direct domain. skipFallback keeps it from being used for names outside its
            // domains. Whether it ends up in the built dns section later decides the direct-DNS
            // routing rule.
            if (directDns != null && !directDomains.isEmpty()) {
                FieldCollector builder = new FieldCollector();
                builder.put("nova-dns-direct", "tag");
                builder.put(directDns, "address");
                builder.put(directDomains, "domains");
                builder.put(Boolean.TRUE, "skipFallback");
                servers.add(new JsonObject(builder.entries));
            }
            // Remote DNS follows the same priority as domestic DNS: the DoH URL first, then the
            // plain address built into a URL.
            String remoteDns = normalizeDohUrl(routing.remoteDnsDomain);
            if (remoteDns == null) {
                String remoteAddress = routing.remoteDns;
                if (remoteAddress != null) {
                    String rawIp = normalizeAddress(remoteAddress);
                    if (rawIp != null) {
                        // IPv6 addresses need brackets inside a URL
                        String host = n7.n_2.contains(rawIp, ':') ? StringConcat.concat("[", rawIp, "]") : rawIp;
                        String scheme;
                        String suffix;
                        if (dohHosts.contains(rawIp)) {
                            scheme = "https://";
                            suffix = "/dns-query";
                        } else {
                            scheme = "tcp://";
                            suffix = ":53";
                        }
                        remoteDns = StringConcat.concat(scheme, host, suffix);
                    } else {
                        remoteDns = null;
                    }
                } else {
                    remoteDns = null;
                }
            }
            // The remote server is added as a bare string so the dohServers loop below can spot
            // it. A remote URL equal to a default server is then not listed twice.
            if (remoteDns != null) {
                servers.add(JsonValueFactory.ofString(remoteDns));
            }
            Map dnsHosts = routing.dnsHosts;
            Map destination = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) dnsHosts.entrySet()) {
                if (!StringsKt.isBlank((CharSequence) entry.getKey()) && ((CharSequence) entry.getValue()).length() > 0) {
                    destination.put(entry.getKey(), entry.getValue());
                }
            }
            hosts.element = destination;
        }
        // Append the default DoH servers unless already listed
        outer:
        for (String dohServer : (List<String>) dohServers) {
            if (!servers.isEmpty()) {
                int size = servers.size();
                int index = 0;
                while (index < size) {
                    Object item = servers.get(index);
                    index++;
                    JsonElement element = (JsonElement) item;
                    JsonPrimitive primitive;
                    if (element instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) element;
                    } else {
                        primitive = null;
                    }
                    if (Intrinsics.areEqual(primitive != null ? primitive.getContent() : null, dohServer)) {
                        continue outer;
                    }
                }
            }
            servers.add(JsonValueFactory.ofString(dohServer));
        }
        // DnsStateReducer builds the dns section from ipMode, the hosts ref and the server list.
        // The check below reads the servers of this built object, not the local list.
        JsonObject dnsConfig = JsonAccessors.build(new DnsStateReducer(ipMode, hosts, servers, 7));
        JsonArray dnsServers = JsonAccessors.asArray((JsonElement) dnsConfig.get("servers"));
        // Set when any server object in the built dns section has the nova-dns-direct tag. Entries
        // that are not objects are passed over.
        boolean hasDirectDnsForBlackhole = false;
        if (dnsServers != null) {
            List serverList = dnsServers;
            if (!serverList.isEmpty()) {
                Iterator iterator = serverList.iterator();
                while (iterator.hasNext()) {
                    JsonObject serverObject = JsonAccessors.asObject((JsonElement) iterator.next());
                    if (Intrinsics.areEqual(JsonAccessors.asString(serverObject != null ? (JsonElement) serverObject.get("tag") : null),
                            "nova-dns-direct")) {
                        hasDirectDnsForBlackhole = true;
                        break;
                    }
                }
            }
        }
        ArrayList routingRules = new ArrayList<>();
        // Queries from the nova-dns-direct server go out directly, so the domestic resolver is not
        // reached through the proxy. Xray uses the first rule that matches, and this rule comes
        // before the nova-dns rule.
        if (hasDirectDnsForBlackhole) {
            FieldCollector rule = new FieldCollector();
            rule.put("field", "type");
            rule.put("nova-dns-direct", "ruleTag");
            rule.put(AppUtils.listOfOne("nova-dns-direct"), "inboundTag");
            rule.put("direct", "outboundTag");
            routingRules.add(new JsonObject(rule.entries));
        }
        // Traffic carrying the nova-dns inbound tag is sent through the proxy outbound.
        FieldCollector dnsRule = new FieldCollector();
        dnsRule.put("field", "type");
        dnsRule.put("nova-dns", "ruleTag");
        dnsRule.put(AppUtils.listOfOne("nova-dns"), "inboundTag");
        dnsRule.put("proxy", "outboundTag");
        routingRules.add(new JsonObject(dnsRule.entries));
        // Port 53 traffic from the inbound tag given here goes to the dns-out outbound.
        FieldCollector portRule = new FieldCollector();
        portRule.put("field", "type");
        portRule.put(AppUtils.listOfOne(""), "inboundTag");
        portRule.put("53", "port");
        portRule.put("dns-out", "outboundTag");
        routingRules.add(new JsonObject(portRule.entries));
        // Two bypass rules that send traffic direct; the second matches geosite:private domains.
        // They precede the profile's rules, so a profile cannot route this traffic to proxy or
        // block.
        JsonObject[] bypassRules = new JsonObject[2];
        FieldCollector firstBypass = new FieldCollector();
        firstBypass.put("field", "type");
        firstBypass.put("direct", "outboundTag");
        firstBypass.put(AppUtils.listOfOne(""), "");
        bypassRules[0] = new JsonObject(firstBypass.entries);
        FieldCollector privateBypass = new FieldCollector();
        privateBypass.put("field", "type");
        privateBypass.put("direct", "outboundTag");
        privateBypass.put(AppUtils.listOfOne("geosite:private"), "domain");
        bypassRules[1] = new JsonObject(privateBypass.entries);
        q_2.addAllTo(AppUtils.listOfArgs(bypassRules), routingRules);
        // Profile rules: for each action, in the user's chosen order, one domain rule and then one
        // IP rule.
        if (routing != null) {
            ArrayList routeRules = new ArrayList<>();
            String routeOrder = routing.routeOrder;
            ArrayList actions = new ArrayList<>();
            // Lower-casing with Locale.ROOT keeps token matching independent of the device locale
            // (the Turkish dotless i, for example). Enum names are lower-cased the same way below.
            String order = (routeOrder == null ? "" : routeOrder).toLowerCase(Locale.ROOT);
            // Actions listed by the user come first, the rest keep their declared order
            for (String token : (List<String>) n7.n_2.split(order, new char[]{}, 6)) {
                // A linear search finds the RouteAction whose lower-cased name equals the token.
                // An unknown token leaves candidate null and is ignored, and a repeated token is
                // added only once. Example: tokens proxy, foo, proxy give [PROXY] at this point.
                Iterator iterator = RouteAction.getEntries().iterator();
                Object candidate;
                String name;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    name = ((RouteAction) candidate).name().toLowerCase(Locale.ROOT);
                } while (!name.equals(token));
                RouteAction action = (RouteAction) candidate;
                if (action != null && !actions.contains(action)) {
                    actions.add(action);
                }
            }
            // Every action not named in routeOrder is appended in declared order, so each
            // RouteAction appears exactly once. A null routeOrder leaves the declared order
            // unchanged.
            for (RouteAction action : (Iterable<RouteAction>) RouteAction.getEntries()) {
                if (!actions.contains(action)) {
                    actions.add(action);
                }
            }
            int size = actions.size();
            int index = 0;
            while (index < size) {
                Object item = actions.get(index);
                index++;
                RouteAction routeAction = (RouteAction) item;
                o_2 triple;
                // Each action picks its site list, IP list and outbound tag. Any other RouteAction
                // value throws NoWhenBranchMatchedException.
                switch (routeAction) {
                    case BLOCK:
                        triple = new o_2(routing.blockSites, routing.blockIp, "block");
                        break;
                    case PROXY:
                        triple = new o_2(routing.proxySites, routing.proxyIp, "proxy");
                        break;
                    case DIRECT:
                        triple = new o_2(routing.directSites, routing.directIp, "direct");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                List list = (List) triple.first;
                List list2 = (List) triple.second;
                String outboundTag = (String) triple.third;
                // Both lists go through cleanList, so blank entries, entries starting with # and
                // duplicates never reach a rule. An empty list emits no rule for that part.
                ArrayList clean2 = cleanList(list);
                ArrayList clean3 = cleanList(list2);
                if (!clean2.isEmpty()) {
                    FieldCollector rule = new FieldCollector();
                    rule.put("field", "type");
                    rule.put(clean2, "domain");
                    rule.put(outboundTag, "outboundTag");
                    routeRules.add(new JsonObject(rule.entries));
                }
                if (!clean3.isEmpty()) {
                    FieldCollector rule = new FieldCollector();
                    rule.put("field", "type");
                    rule.put(clean3, "");
                    rule.put(outboundTag, "outboundTag");
                    routeRules.add(new JsonObject(rule.entries));
                }
            }
            // Without global proxy, a final tcp,udp rule sends all traffic that nothing above
            // matched directly. With global proxy, no catch-all rule is added here.
            if (!routing.globalProxy) {
                FieldCollector rule = new FieldCollector();
                rule.put("field", "type");
                rule.put("tcp,udp", "network");
                rule.put("direct", "outboundTag");
                routeRules.add(new JsonObject(rule.entries));
            }
            q_2.addAllTo(routeRules, routingRules);
        }
        // The single inbound. buildFinalConfig makes its inbound with the same ConfigActionLambda
        // call but passes the panel's sniffing and userLevel in place of the two nulls.
        ArrayList additionalConfig = AppUtils.mutableListOfArgs(new JsonElement[]{JsonAccessors.build(new ConfigActionLambda(13, null, null))});
        // All assembled parts go to ConfigBuilder, and its root object is serialized as the
        // result.
        JsonObject config = JsonAccessors.build(new ConfigBuilder(dnsConfig, additionalConfig, server, ipMode, routing, routingRules));
        return config.toString();
    }

    /**
     * Produces the config that is actually run. A server with rawXrayJson goes through
     * buildFinalConfig, and its probe rule targets whatever resolveOutboundTag finds. A generated
     * server goes through buildConfig, and its probe rule always targets the proxy outbound. Given
     * geoFiles, both paths rewrite geo references with ConfigUtil.rewriteGeoConfig.
     */
    public static String buildRuntimeConfig(Server server, IpStrategy ipMode, RoutingProfile routing, GeoFiles geoFiles,
            boolean disableGeoFileCheck, int mask) throws LibXrayException {
        // Bit 0x20 of mask overrides the disableGeoFileCheck argument with false. Example: mask
        // 0x20 with true still runs the geo-aware path.
        if ((mask & 0x20) != 0) {
            disableGeoFileCheck = false;
        }
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(ipMode, "ipMode");
        String raw = server.rawXrayJson;
        if (raw != null) {
            String config2;
            // Geo entries are only stripped when checking is disabled and there are no geo files.
            // With geo files present, false is passed so the files are used instead.
            if (disableGeoFileCheck && geoFiles == null) {
                config2 = buildFinalConfig(raw, null, true).toString();
            } else {
                config2 = buildFinalConfig(raw, geoFiles, false).toString();
            }
            return withProbeRouting(config2, resolveOutboundTag(config2));
        }
        String config3 = buildConfig(server, ipMode, routing);
        // For a generated config the geo rewrite comes after serialization, so the string is
        // parsed again. If that parse fails, the config string is kept as it was.
        if (geoFiles != null) {
            JsonObject jsonObject = JsonUtil.parseJsonObjectOrNull(config3);
            if (jsonObject != null) {
                config3 = ConfigUtil.rewriteGeoConfig(jsonObject, geoFiles).toString();
            }
        }
        return withProbeRouting(config3, new CatchAll("proxy", false));
    }

    public static String normalizeDohUrl(String input) {
        if (input == null) {
            return null;
        }
        String domainValue = StringsKt.trim(input).toString();
        if (!StringsKt.startsWith(domainValue, "https://", true)) {
            return null;
        }
        UrlParts meta = ComposeNodes.parseUrl(domainValue);
        // A URL that parseUrl cannot split, or one with user info or a port flagged bad, is
        // refused.
        if (meta == null || meta.userInfo != null || meta.badPort) {
            return null;
        }
        // Trimming only removes outer whitespace, so spaces or tabs inside the URL are checked
        // separately.
        for (int i = 0; i < domainValue.length(); i++) {
            if (AppUtils.isWhitespace(domainValue.charAt(i))) {
                return null;
            }
        }
        if (normalizeAddress(meta.host) == null) {
            return null;
        }
        return domainValue;
    }

    /**
     * Trims every entry, then keeps the first occurrence of each non-empty entry that does not
     * start with #, in input order. Example: [" a.com", "a.com", "# note", "   ", "b.com "] gives
     * [a.com, b.com]. Duplicates are compared after trimming and case-sensitively, and entries
     * must be non-null Strings.
     */
    public static ArrayList cleanList(List list) {
        HashSet seen = new HashSet<>();
        ArrayList trimmed = new ArrayList<>(m_2.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            trimmed.add(StringsKt.trim((String) iterator.next()).toString());
        }
        ArrayList result = new ArrayList<>();
        int size = trimmed.size();
        int index = 0;
        while (index < size) {
            Object item = trimmed.get(index);
            index++;
            String str = (String) item;
            // seen.add is evaluated last, so blank entries and comment entries never enter the
            // set.
            if (str.length() > 0 && !StringsKt.startsWith(str, "#", false) && seen.add(str)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Lower-cases the trimmed entry with Locale.ROOT and tests it against the prefixes listed,
     * geosite: among them, so "GeoSite:CN" matches.
     */
    public static boolean isGeositeOrRuleDomain(String entry) {
        String lowerCase = StringsKt.trim(entry).toString().toLowerCase(Locale.ROOT);
        return StringsKt.startsWith(lowerCase, "geosite:", false) || StringsKt.startsWith(lowerCase, "", false)
                || StringsKt.startsWith(lowerCase, "", false);
    }

    /**
     * Returns null unless the config parses and has a burstObservatory or observatory section.
     * Otherwise it returns how long to wait, the outbound tags the probe's balancer can select,
     * and whether that balancer's fallback is a blackhole. Node coverage is only worked out when
     * resolveOutboundTag yields a balancer target and routing.balancers holds a balancer with that
     * tag.
     */
    public static ObservatoryPlan getObservatoryConfig(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        JsonObject root = JsonUtil.parseJsonObjectOrNull(config);
        if (root != null) {
            JsonObject burstObservatory = JsonAccessors.asObject((JsonElement) root.get("burstObservatory"));
            JsonObject observatory = JsonAccessors.asObject((JsonElement) root.get("observatory"));
            if (burstObservatory != null || observatory != null) {
                CatchAll target = resolveOutboundTag(config);
                Balancer coverage;
                // A plain outbound target leaves coverage null, so nodes falls back to
                // s_2.INSTANCE and fallbackBlocks is false.
                if (target.balancer) {
                    String balancerTag = target.tag;
                    JsonObject routing = JsonAccessors.asObject((JsonElement) root.get("routing"));
                    JsonArray balancers = JsonAccessors.asArray(routing != null
                            ? (JsonElement) routing.get("balancers") : null);
                    if (balancers != null) {
                        ArrayList balancerObjects = new ArrayList<>();
                        for (JsonElement element : (List<JsonElement>) balancers) {
                            JsonObject balancerObject = JsonAccessors.asObject(element);
                            if (balancerObject != null) {
                                balancerObjects.add(balancerObject);
                            }
                        }
                        // The first balancer whose tag matches is used; later ones with the same
                        // tag are ignored.
                        JsonObject balancer = null;
                        for (Object candidate : balancerObjects) {
                            if (Intrinsics.areEqual(JsonAccessors.asString((JsonElement) ((JsonObject) candidate).get("tag")), balancerTag)) {
                                balancer = (JsonObject) candidate;
                                break;
                            }
                        }
                        if (balancer != null) {
                            // Candidates are outbounds that XrayConfigUtils counts as proxy
                            // protocols, have no dialer proxy tag and have a tag of their own.
                            List outbounds = XrayConfigUtils.getOutbounds(root);
                            ArrayList proxyOutbounds = new ArrayList<>();
                            for (Object outbound : outbounds) {
                                if (XrayConfigUtils.isProxyProtocol((JsonObject) outbound)) {
                                    proxyOutbounds.add(outbound);
                                }
                            }
                            ArrayList standaloneOutbounds = new ArrayList<>();
                            for (Object outbound : proxyOutbounds) {
                                if (XrayConfigUtils.getDialerProxyTag((JsonObject) outbound) == null) {
                                    standaloneOutbounds.add(outbound);
                                }
                            }
                            List selectors = XrayConfigUtils.getStringList(balancer, "selector");
                            // Selector entries are used as prefixes. Empty ones are dropped, since
                            // an empty prefix would select every tag.
                            ArrayList prefixes = new ArrayList<>();
                            for (Object selector : selectors) {
                                if (((String) selector).length() > 0) {
                                    prefixes.add(selector);
                                }
                            }
                            ArrayList tags = new ArrayList<>();
                            for (Object outbound : standaloneOutbounds) {
                                String tag = JsonAccessors.asString((JsonElement) ((JsonObject) outbound).get("tag"));
                                if (tag != null) {
                                    tags.add(tag);
                                }
                            }
                            // Outbounds picked by any of the balancer's selector prefixes
                            ArrayList selected = new ArrayList<>();
                            // A tag is selected when it starts with any prefix, case-sensitively,
                            // and it is added once even if several prefixes match. Example:
                            // selector [node-] with tags node-a, node-b and backup selects node-a
                            // and node-b.
                            for (Object tagItem : tags) {
                                String tag = (String) tagItem;
                                if (!prefixes.isEmpty()) {
                                    for (Object prefix : prefixes) {
                                        if (StringsKt.startsWith(tag, (String) prefix, false)) {
                                            selected.add(tagItem);
                                            break;
                                        }
                                    }
                                }
                            }
                            // The fallback tag goes through OutboundTags.normalize before the
                            // lookup. fallbackBlocks is set when an outbound with that tag has
                            // protocol blackhole, compared case-insensitively.
                            String fallbackRaw = JsonAccessors.asString((JsonElement) balancer.get("fallbackTag"));
                            String fallbackTag;
                            if (fallbackRaw != null) {
                                fallbackTag = OutboundTags.normalize(fallbackRaw);
                            } else {
                                fallbackTag = null;
                            }
                            boolean fallbackBlocks = false;
                            if (fallbackTag != null) {
                                List allOutbounds = XrayConfigUtils.getOutbounds(root);
                                for (JsonObject outbound : (List<JsonObject>) allOutbounds) {
                                    if (Intrinsics.areEqual(JsonAccessors.asString((JsonElement) outbound.get("tag")), fallbackTag)) {
                                        String protocol = JsonAccessors.asString((JsonElement) outbound.get("protocol"));
                                        String lower = protocol != null ? protocol.toLowerCase(Locale.ROOT) : null;
                                        if (Intrinsics.areEqual(lower, "blackhole")) {
                                            fallbackBlocks = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            coverage = new Balancer(balancerTag, selected, fallbackTag, fallbackBlocks);
                        } else {
                            coverage = null;
                        }
                    } else {
                        coverage = null;
                    }
                } else {
                    coverage = null;
                }
                long waitMs;
                // Examples of the formula below: a parsed 2000 ms timeout gives 2000 + 5000 =
                // 7000. 40000 is capped to 15000, giving 20000. 300 is raised to 1000, giving
                // 6000. No usable timeout gives 5000 + 5000 = 10000.
                if (burstObservatory != null) {
                    // The timeout string is matched by a regex whose group 1 is the amount, which
                    // may be fractional, and group 2 the unit. A missing timeout, a failed match
                    // or an amount that does not parse leaves timeoutMs null.
                    JsonObject pingConfig = JsonAccessors.asObject((JsonElement) burstObservatory.get("pingConfig"));
                    String timeout = JsonAccessors.asString(pingConfig != null ? (JsonElement) pingConfig.get("timeout") : null);
                    Long timeoutMs;
                    if (timeout != null) {
                        String value = StringsKt.trim(timeout).toString().toLowerCase(Locale.ROOT);
                        Pattern pattern = Pattern.compile("");
                        Matcher matcher = pattern.matcher(value);
                        j_2 match;
                        if (!matcher.find(0)) {
                            match = null;
                        } else {
                            match = new j_2(matcher, value);
                        }
                        if (match != null) {
                            Double amount = StringsKt.toDoubleOrNull((String) ((List) match.getGroupValues()).get(1));
                            if (amount != null) {
                                double amountValue = amount;
                                String unit = (String) ((List) match.getGroupValues()).get(2);
                                // The unit selects a millisecond multiplier of 1, 1000 or 60000;
                                // any other unit gets 3.6E06. Example: amount 1.5 with the 1000
                                // multiplier gives 1500 ms.
                                int hashCode = unit.hashCode();
                                double multiplier;
                                if (hashCode != 109) {
                                    if (hashCode != 115) {
                                        if (hashCode == 3494 && unit.equals("")) {
                                            multiplier = 1.0;
                                        } else {
                                            multiplier = 3.6E06;
                                        }
                                    } else if (unit.equals("")) {
                                        multiplier = 1000.0;
                                    } else {
                                        multiplier = 3.6E06;
                                    }
                                } else if (unit.equals("")) {
                                    multiplier = 60000.0;
                                } else {
                                    multiplier = 3.6E06;
                                }
                                // The long cast truncates toward zero, so 0.0015 with multiplier
                                // 1000 gives 1, not 1.5.
                                timeoutMs = (long) (amountValue * multiplier);
                            } else {
                                timeoutMs = null;
                            }
                        } else {
                            timeoutMs = null;
                        }
                    } else {
                        timeoutMs = null;
                    }
                    // Ping timeout kept within 1..15 s, plus a margin
                    waitMs = Ranges.coerceIn(timeoutMs != null ? timeoutMs.longValue() : 5000L, 1000L, 15000L) + 5000L;
                } else {
                    // Without burstObservatory, the wait is 15000 ms when
                    // observatory.enableConcurrency is the boolean true. Otherwise it is 30000 ms,
                    // including when the key is absent or not a boolean.
                    waitMs = Intrinsics.areEqual(JsonAccessors.asBoolean(observatory != null
                            ? (JsonElement) observatory.get("enableConcurrency") : null), Boolean.TRUE) ? 15000L : 30000L;
                }
                List nodes = coverage != null ? coverage.nodes : null;
                return new ObservatoryPlan(waitMs, nodes == null ? s_2.INSTANCE : nodes,
                        coverage != null && coverage.fallbackBlocks);
            }
        }
        return null;
    }

    /**
     * Turns a panel's raw config into a runnable one. It parses and sanitizes the config, rewrites
     * the outbounds, and replaces all inbounds with one generated inbound. It then sets a quiet
     * log and rewrites routing rules so their inbound tags fit the new inbound. Throws
     * LibXrayException when the input is not a JSON object or no outbounds remain after
     * sanitizing. With disableGeoFileCheck set, geo entries are removed from rules and DNS;
     * otherwise a non-null geoFiles is applied through ConfigUtil.rewriteGeoConfig.
     */
    public static JsonObject buildFinalConfig(String raw, GeoFiles geoFiles, boolean disableGeoFileCheck) throws LibXrayException {
        JsonObject root = JsonUtil.parseJsonObjectOrNull(raw);
        if (root == null) {
            throw new LibXrayException("Некорректный конфиг панели: не JSON-объект");
        }
        // The api and metrics tags are read before sanitizing. Later, rules whose outboundTag is
        // one of them are dropped, and inbound tags equal to them are removed.
        JsonObject api = JsonAccessors.asObject((JsonElement) root.get("api"));
        String apiTag = JsonAccessors.asString(api != null ? (JsonElement) api.get("tag") : null);
        JsonObject metrics = JsonAccessors.asObject((JsonElement) root.get("metrics"));
        Set reservedTags = l_2.toSet(k_2.filterNotNull(new String[]{apiTag,
                JsonAccessors.asString(metrics != null ? (JsonElement) metrics.get("tag") : null)}));
        JsonObject sanitized = XrayConfigSanitizer.sanitizeConfig(root, true);
        JsonArray outbounds = JsonAccessors.asArray((JsonElement) sanitized.get("outbounds"));
        // The check runs on the sanitized config, so a config whose outbounds are all removed by
        // sanitizing fails here too.
        if (outbounds == null || outbounds.isEmpty()) {
            throw new LibXrayException("Некорректный конфиг панели: нет outbounds");
        }
        JsonObject rewritten = XrayConfigUtils.rewriteOutbounds(sanitized);
        JsonArray inboundArray = JsonAccessors.asArray((JsonElement) rewritten.get("inbounds"));
        Iterable inbounds;
        if (inboundArray != null) {
            ArrayList inboundObjects = new ArrayList<>();
            inbounds = inboundObjects;
            for (JsonElement element : (List<JsonElement>) inboundArray) {
                JsonObject inbound = JsonAccessors.asObject(element);
                if (inbound != null) {
                    inboundObjects.add(inbound);
                }
            }
        } else {
            inbounds = null;
        }
        Iterable emptyList = s_2.INSTANCE;
        Iterable inbounds2 = inbounds == null ? emptyList : inbounds;
        // The inbound returned by findSocksInbound gives the sniffing and userLevel carried over
        // to the generated inbound, and its tag is the one remapped in rules.
        JsonObject tunInbound = XrayConfigUtils.findSocksInbound(rewritten);
        JsonObject sniffing = JsonAccessors.asObject(tunInbound != null ? (JsonElement) tunInbound.get("sniffing") : null);
        JsonObject tunSettings = JsonAccessors.asObject(tunInbound != null ? (JsonElement) tunInbound.get("settings") : null);
        Integer userLevel = JsonAccessors.asInt(tunSettings != null ? (JsonElement) tunSettings.get("userLevel") : null);
        String tunTag = JsonAccessors.asString(tunInbound != null ? (JsonElement) tunInbound.get("tag") : null);
        ArrayList inboundTags = new ArrayList<>();
        for (JsonObject inbound : (Iterable<JsonObject>) inbounds2) {
            String tag = JsonAccessors.asString((JsonElement) inbound.get("tag"));
            if (tag != null) {
                inboundTags.add(tag);
            }
        }
        Set inboundTagsAll = l_2.toSet(inboundTags);
        Iterable tunInboundTagValue = (Iterable) (tunTag != null ? JsonAccessors.singletonSet(tunTag) : u_2.INSTANCE);
        Collection tunTagCollection;
        if (tunInboundTagValue instanceof Collection) {
            tunTagCollection = (Collection) tunInboundTagValue;
        } else {
            tunTagCollection = l_2.toList(tunInboundTagValue);
        }
        // Tags of all inbounds other than the tun inbound
        Set keepTags;
        if (tunTagCollection.isEmpty()) {
            keepTags = l_2.toSet((Iterable) inboundTagsAll);
        } else if (tunTagCollection instanceof Set) {
            LinkedHashSet others = new LinkedHashSet<>();
            for (Object tag : (Iterable) inboundTagsAll) {
                if (!((Set) tunTagCollection).contains(tag)) {
                    others.add(tag);
                }
            }
            keepTags = others;
        } else {
            LinkedHashSet others = new LinkedHashSet<>((Collection) inboundTagsAll);
            others.removeAll(tunTagCollection);
            keepTags = others;
        }
        // Tags that remain valid rule inbound tags after the panel's inbounds are replaced: the
        // dns section's tag, each DNS server's tag and the inboundTag of every loopback outbound.
        HashSet allowedInboundTags = new HashSet<>();
        JsonObject dns = JsonAccessors.asObject((JsonElement) rewritten.get("dns"));
        if (dns != null) {
            String dnsTag = JsonAccessors.asString((JsonElement) dns.get("tag"));
            if (dnsTag != null) {
                allowedInboundTags.add(dnsTag);
            }
            JsonArray dnsServers = JsonAccessors.asArray((JsonElement) dns.get("servers"));
            if (dnsServers != null) {
                for (JsonElement element : (List<JsonElement>) dnsServers) {
                    JsonObject dnsServer = JsonAccessors.asObject(element);
                    String serverTag = JsonAccessors.asString(dnsServer != null ? (JsonElement) dnsServer.get("tag") : null);
                    if (serverTag != null) {
                        allowedInboundTags.add(serverTag);
                    }
                }
            }
        }
        for (JsonObject out : (List<JsonObject>) XrayConfigUtils.getOutbounds(rewritten)) {
            String protocolValue = JsonAccessors.asString((JsonElement) out.get("protocol"));
            String lowerCase = protocolValue != null ? protocolValue.toLowerCase(Locale.ROOT) : null;
            if (Intrinsics.areEqual(lowerCase, "loopback")) {
                JsonObject loopSettings = JsonAccessors.asObject((JsonElement) out.get("settings"));
                String loopTag = JsonAccessors.asString(loopSettings != null ? (JsonElement) loopSettings.get("inboundTag") : null);
                if (loopTag != null) {
                    allowedInboundTags.add(loopTag);
                }
            }
        }
        // nova-metrics-in, the tag addMetricsInbound gives its inbound, is allowed as well.
        Set allowedTags = z_2.plus(z_2.plus(allowedInboundTags, ""), "nova-metrics-in");
        Iterable allOutbounds = XrayConfigUtils.getOutbounds(rewritten);
        // Tags of dns-protocol outbounds, compared lower-cased. A rule with no inboundTag that
        // routes to one of them is given an inboundTag below.
        ArrayList dnsOutbounds = new ArrayList<>();
        for (Object outbound : allOutbounds) {
            String protocolValue = JsonAccessors.asString((JsonElement) ((JsonObject) outbound).get("protocol"));
            String lowerCase = protocolValue != null ? protocolValue.toLowerCase(Locale.ROOT) : null;
            if (Intrinsics.areEqual(lowerCase, "dns")) {
                dnsOutbounds.add(outbound);
            }
        }
        ArrayList dnsOutboundTags = new ArrayList<>();
        for (Object outbound : dnsOutbounds) {
            String tag = JsonAccessors.asString((JsonElement) ((JsonObject) outbound).get("tag"));
            if (tag != null) {
                dnsOutboundTags.add(tag);
            }
        }
        Set dnsOutboundTagsAll = l_2.toSet(dnsOutboundTags);
        // remarks, meta and the panel's inbounds are removed. log is then set to warning with
        // access and DNS logging off, and inbounds becomes a one-element array.
        JsonObject stripped = JsonAccessors.without(rewritten, "remarks", "meta", "inbounds");
        Map logMap = new LinkedHashMap<>();
        logMap.put("loglevel", JsonAccessors.toElement("warning"));
        logMap.put("access", JsonAccessors.toElement("none"));
        logMap.put("dnsLog", JsonAccessors.toElement(Boolean.FALSE));
        JsonObject result = JsonAccessors.with(JsonAccessors.with(stripped, "log", new JsonObject(logMap)),
                "inbounds", new JsonArray(AppUtils.listOfOne(JsonAccessors.build(new ConfigActionLambda(13, sniffing, userLevel)))));
        JsonObject routing = JsonAccessors.asObject((JsonElement) result.get("routing"));
        if (routing != null) {
            // Each rule passes through ruleBlock and is dropped (left null) when it is not an
            // object, routes to an api or metrics tag, loses all its inbound tags, or loses all
            // its matchers during geo stripping.
            JsonArray rules = JsonAccessors.asArray((JsonElement) routing.get("rules"));
            ArrayList newRules;
            if (rules != null) {
                newRules = new ArrayList<>();
                for (JsonElement ruleElement : (List<JsonElement>) rules) {
                    JsonObject rule = JsonAccessors.asObject(ruleElement);
                    ruleBlock: {
                        if (rule != null) {
                            String outboundTag = JsonAccessors.asString((JsonElement) rule.get("outboundTag"));
                            if (outboundTag == null || !reservedTags.contains(outboundTag)) {
                                // The tun tag becomes the replacement tag. Reserved tags, tags of
                                // other panel inbounds and tags outside allowedTags are removed,
                                // and duplicates are collapsed. Example: [tun-in, socks-in,
                                // dns-in], where tun-in is the tun tag, socks-in another inbound
                                // and dns-in a DNS server tag, keeps the replacement tag and
                                // dns-in.
                                if (rule.containsKey("inboundTag")) {
                                    Iterable tagList = XrayConfigUtils.getStringList(rule, "inboundTag");
                                    ArrayList mappedTags = new ArrayList<>();
                                    for (String tag : (Iterable<String>) tagList) {
                                        if (Intrinsics.areEqual(tag, tunTag)) {
                                            tag = "";
                                        } else if (reservedTags.contains(tag) || keepTags.contains(tag) || !allowedTags.contains(tag)) {
                                            tag = null;
                                        }
                                        if (tag != null) {
                                            mappedTags.add(tag);
                                        }
                                    }
                                    List distinctTags = l_2.distinct(mappedTags);
                                    // A rule whose inbound tags all disappear is dropped rather
                                    // than kept without inboundTag, which would widen it to all
                                    // traffic.
                                    if (distinctTags.isEmpty()) {
                                        ruleElement = null;
                                        break ruleBlock;
                                    }
                                    ArrayList tagElements = new ArrayList<>(m_2.collectionSizeOrDefault(distinctTags, 10));
                                    Iterator iterator = distinctTags.iterator();
                                    while (iterator.hasNext()) {
                                        tagElements.add(JsonValueFactory.ofString((String) iterator.next()));
                                    }
                                    rule = JsonAccessors.with(rule, "inboundTag", new JsonArray(tagElements));
                                } else if (l_2.contains((Iterable) dnsOutboundTagsAll,
                                        JsonAccessors.asString((JsonElement) rule.get("outboundTag")))) {
                                    rule = JsonAccessors.with(rule, "inboundTag",
                                            new JsonArray(AppUtils.listOfOne(JsonValueFactory.ofString(""))));
                                }
                                // Without geo files, each matcher list that contains a geo entry
                                // is rewritten. geosite:private expands to localDomains, one other
                                // entry expands to privateIps, other geo entries vanish and plain
                                // values stay. A list left empty is removed from the rule.
                                if (disableGeoFileCheck) {
                                    boolean removedKey = false;
                                    for (String key : (List<String>) AppUtils.listOfArgs(new String[]{"domain", "domains", "",
                                            "source", "sourceIP"})) {
                                        List values = XrayConfigUtils.getStringList(rule, key);
                                        if (!values.isEmpty()) {
                                            boolean hasGeoEntry = false;
                                            for (String value : (List<String>) values) {
                                                if (isGeositeOrRuleDomain(value)) {
                                                    hasGeoEntry = true;
                                                    break;
                                                }
                                            }
                                            // Lists without any geo entry are left as they are.
                                            if (!hasGeoEntry) {
                                                continue;
                                            }
                                            // Geo entries are expanded to plain lists or dropped
                                            ArrayList replaced = new ArrayList<>();
                                            for (String value : (List<String>) values) {
                                                String lower = StringsKt.trim(value).toString().toLowerCase(Locale.ROOT);
                                                q_2.addAllTo(lower.equals("") ? privateIps
                                                        : lower.equals("geosite:private") ? localDomains
                                                        : isGeositeOrRuleDomain(value) ? emptyList : AppUtils.listOfOne(value), replaced);
                                            }
                                            // Example: domain [geosite:private, example.com]
                                            // becomes the four localDomains entries followed by
                                            // example.com.
                                            List sanitizedList = l_2.distinct(replaced);
                                            if (sanitizedList.isEmpty()) {
                                                rule = JsonAccessors.without(rule, key);
                                                removedKey = true;
                                                continue;
                                            }
                                            ArrayList valueElements = new ArrayList<>(m_2.collectionSizeOrDefault(sanitizedList, 10));
                                            Iterator iterator = sanitizedList.iterator();
                                            while (iterator.hasNext()) {
                                                valueElements.add(JsonValueFactory.ofString((String) iterator.next()));
                                            }
                                            rule = JsonAccessors.with(rule, key, new JsonArray(valueElements));
                                        }
                                    }
                                    // The remaining-matcher check runs only when a key was
                                    // actually removed, so a rule that never had domainRuleKeys is
                                    // not dropped here.
                                    if (removedKey) {
                                        boolean hasMatcher = false;
                                        for (Object ruleKey : (Iterable) rule.keySet()) {
                                            if (domainRuleKeys.contains((String) ruleKey)) {
                                                hasMatcher = true;
                                                break;
                                            }
                                        }
                                        if (!hasMatcher) {
                                            rule = null;
                                        }
                                    }
                                    if (rule == null) {
                                        ruleElement = null;
                                        break ruleBlock;
                                    }
                                }
                                // A rule without any matcher gets an explicit network match
                                boolean onlyRoutingKeys = true;
                                for (Object ruleKey : (Iterable) rule.keySet()) {
                                    if (!routingKeys.contains((String) ruleKey)) {
                                        onlyRoutingKeys = false;
                                        break;
                                    }
                                }
                                // Example: {type: field, outboundTag: direct} gains network
                                // tcp,udp, while a rule that also has a domain list is left as it
                                // is.
                                if (onlyRoutingKeys) {
                                    rule = JsonAccessors.with(rule, "network", JsonValueFactory.ofString("tcp,udp"));
                                }
                                ruleElement = rule;
                            } else {
                                ruleElement = null;
                            }
                        }
                    }
                    if (ruleElement != null) {
                        newRules.add(ruleElement);
                    }
                }
            } else {
                newRules = null;
            }
            // When routing.rules is missing, the routing object is written back unchanged.
            result = JsonAccessors.with(result, "routing",
                    newRules != null ? JsonAccessors.with(routing, "rules", new JsonArray(newRules)) : routing);
        }
        // Geo stripping also covers the dns section. Geo host names are removed, and hosts is
        // dropped if nothing remains. DNS servers lose geo domains and geo entries in their
        // expected/unexpected IP lists. A config without a dns object reaches the final return
        // untouched.
        if (disableGeoFileCheck) {
            JsonObject dnsSection = JsonAccessors.asObject((JsonElement) result.get("dns"));
            if (dnsSection != null) {
                JsonObject hosts = JsonAccessors.asObject((JsonElement) dnsSection.get("hosts"));
                if (hosts != null) {
                    LinkedHashMap filteredHosts = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) hosts.entrySet()) {
                        if (!isGeositeOrRuleDomain((String) entry.getKey())) {
                            filteredHosts.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (filteredHosts.isEmpty()) {
                        dnsSection = JsonAccessors.without(dnsSection, "hosts");
                    } else {
                        dnsSection = JsonAccessors.with(dnsSection, "hosts", new JsonObject(filteredHosts));
                    }
                }
                JsonArray dnsServers = JsonAccessors.asArray((JsonElement) dnsSection.get("servers"));
                if (dnsServers != null) {
                    ArrayList sanitizedServers = new ArrayList<>();
                    for (JsonElement serverElement : (List<JsonElement>) dnsServers) {
                        JsonObject server = JsonAccessors.asObject(serverElement);
                        serverBlock: {
                            if (server != null) {
                                // A server whose domains were all geo entries is dropped, since
                                // keeping it without domains would make it answer every query.
                                // Non-string domain items are kept.
                                JsonArray domains = JsonAccessors.asArray((JsonElement) server.get("domains"));
                                if (domains != null) {
                                    ArrayList keptDomains = new ArrayList<>();
                                    for (Object item : domains) {
                                        String value = JsonAccessors.asString((JsonElement) item);
                                        if (value != null && isGeositeOrRuleDomain(value)) {
                                            continue;
                                        }
                                        keptDomains.add(item);
                                    }
                                    if (keptDomains.isEmpty()) {
                                        serverElement = null;
                                        break serverBlock;
                                    }
                                    server = JsonAccessors.with(server, "domains", new JsonArray(keptDomains));
                                }
                                // In the IP filter lists an emptied list is removed, but the
                                // server itself stays.
                                for (String key : (List<String>) AppUtils.listOfArgs(new String[]{"expectIPs", "expectedIPs",
                                        "unexpectedIPs"})) {
                                    JsonArray ips = JsonAccessors.asArray((JsonElement) server.get(key));
                                    if (ips != null) {
                                        ArrayList keptIps = new ArrayList<>();
                                        for (Object item : ips) {
                                            String value = JsonAccessors.asString((JsonElement) item);
                                            if (value != null && isGeositeOrRuleDomain(value)) {
                                                continue;
                                            }
                                            keptIps.add(item);
                                        }
                                        if (keptIps.isEmpty()) {
                                            server = JsonAccessors.without(server, key);
                                            continue;
                                        }
                                        server = JsonAccessors.with(server, key, new JsonArray(keptIps));
                                    }
                                }
                                serverElement = server;
                            }
                        }
                        if (serverElement != null) {
                            sanitizedServers.add(serverElement);
                        }
                    }
                    // If every server was dropped, the servers array is left as it was instead of
                    // being emptied.
                    if (!sanitizedServers.isEmpty()) {
                        dnsSection = JsonAccessors.with(dnsSection, "servers", new JsonArray(sanitizedServers));
                    }
                }
                return JsonAccessors.with(result, "dns", dnsSection);
            }
        } else if (geoFiles != null) {
            return ConfigUtil.rewriteGeoConfig(result, geoFiles);
        }
        return result;
    }

    /**
     * Returns the trimmed input when it passes an IPv4 test (four parts of one to three digits,
     * none above 255) or an IPv6 test (contains ':' and only hex digits, ':' and '.'); otherwise
     * null. The IPv6 test looks only at characters, so forms like "[::1]" or "fe80::1%wlan0" fail.
     * Example: " ::1 " gives "::1", while "dns.google" gives null.
     */
    public static String normalizeAddress(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String such = StringsKt.trim(raw).toString();
        if (such.length() != 0) {
            boolean isIpv4 = false;
            List parts = n7.n_2.split(such, new char[]{}, 6);
            if (parts.size() == 4) {
                isIpv4 = true;
                for (String part : (List<String>) parts) {
                    boolean valid = false;
                    if (part.length() > 0 && part.length() <= 3) {
                        boolean digits = true;
                        for (int i = 0; i < part.length(); i++) {
                            if (!Character.isDigit(part.charAt(i))) {
                                digits = false;
                                break;
                            }
                        }
                        // Capping a part at three digits keeps parseInt far from int overflow, so
                        // only the <= 255 bound needs checking.
                        valid = digits && Integer.parseInt(part) <= 255;
                    }
                    if (!valid) {
                        isIpv4 = false;
                        break;
                    }
                }
            }
            boolean isIpv6 = false;
            if (n7.n_2.contains(such, ':')) {
                isIpv6 = true;
                for (int i = 0; i < such.length(); i++) {
                    char ch = such.charAt(i);
                    // A character passes when it is a digit, a-f, A-F, ':' or '.'. The '.' admits
                    // IPv4-mapped forms like ::ffff:192.0.2.1.
                    if (!Character.isDigit(ch) && ('a' > ch || ch >= 'g')
                            && ('A' > ch || ch >= 'G') && ch != ':' && ch != '.') {
                        isIpv6 = false;
                        break;
                    }
                }
            }
            if (isIpv4 || isIpv6) {
                return such;
            }
        }
        return null;
    }

    /**
     * Finds where probe traffic should go. An existing nova-probe rule's balancerTag wins, then
     * its outboundTag. Next comes findRoutingTarget, but only if that target is a real balancer or
     * proxy outbound. After that come findRuleOutbound and then the first outbound's tag. If both
     * of those are missing, the unverified routing target, if any, is returned. Otherwise, and for
     * unparseable input, the result is proxy.
     */
    public static CatchAll resolveOutboundTag(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        JsonObject root = JsonUtil.parseJsonObjectOrNull(config);
        if (root == null) {
            return new CatchAll("proxy", false);
        }
        JsonObject routing = JsonAccessors.asObject((JsonElement) root.get("routing"));
        CatchAll catchAll = null;
        JsonArray rules = JsonAccessors.asArray(routing != null ? (JsonElement) routing.get("rules") : null);
        if (rules != null) {
            ArrayList ruleObjects = new ArrayList<>();
            for (JsonElement element : (List<JsonElement>) rules) {
                JsonObject rule = JsonAccessors.asObject(element);
                if (rule != null) {
                    ruleObjects.add(rule);
                }
            }
            // Only the first nova-probe rule counts. A probe rule with neither tag falls through
            // to the routing search.
            JsonObject probeRule = null;
            for (Object candidate : ruleObjects) {
                if (Intrinsics.areEqual(JsonAccessors.asString((JsonElement) ((JsonObject) candidate).get("ruleTag")), "nova-probe")) {
                    probeRule = (JsonObject) candidate;
                    break;
                }
            }
            if (probeRule != null) {
                String balancerTag = JsonAccessors.asString((JsonElement) probeRule.get("balancerTag"));
                if (balancerTag != null) {
                    return new CatchAll(balancerTag, true);
                }
                String outboundTag = JsonAccessors.asString((JsonElement) probeRule.get("outboundTag"));
                if (outboundTag != null) {
                    return new CatchAll(outboundTag, false);
                }
            }
        }
        // Leaving the valid block with break keeps a routing target that has been checked. A
        // balancer target must name a balancer, and an outbound target must name a proxy outbound.
        CatchAll probeTarget = XrayConfigUtils.findRoutingTarget(root);
        valid: {
            if (probeTarget != null) {
                String tag = probeTarget.tag;
                if (probeTarget.balancer ? XrayConfigUtils.isBalancerTag(root, tag) : XrayConfigUtils.hasProxyOutbound(root, tag)) {
                    break valid;
                }
            }
            CatchAll catchAll3 = XrayConfigUtils.findRuleOutbound(root);
            if (catchAll3 == null) {
                String firstOutboundTag = XrayConfigUtils.getFirstOutboundTag(root);
                if (firstOutboundTag != null) {
                    catchAll = new CatchAll(firstOutboundTag, false);
                }
                // When neither fallback is found, probeTarget keeps what findRoutingTarget
                // returned, which may be null.
                if (catchAll != null) {
                    probeTarget = catchAll;
                }
            } else {
                probeTarget = catchAll3;
            }
        }
        if (probeTarget != null) {
            return probeTarget;
        }
        String firstOutboundTag2 = XrayConfigUtils.getFirstOutboundTag(root);
        return new CatchAll(firstOutboundTag2 != null ? firstOutboundTag2 : "proxy", false);
    }

    /**
     * Returns the tags of outbounds that can be picked, in outbound order. Excluded are outbounds
     * whose lower-cased protocol is freedom, blackhole, dns or loopback, outbounds without a tag,
     * tags used as some proxy outbound's dialer proxy, and nova-metrics. Example: if proxy
     * outbound a dials through b, a is listed and b is not. Unparseable input returns
     * s_2.INSTANCE.
     */
    public static List listProxyTags(String config) {
        Intrinsics.checkNotNullParameter(config, "config");
        JsonObject root = JsonUtil.parseJsonObjectOrNull(config);
        List list = s_2.INSTANCE;
        if (root == null) {
            return list;
        }
        Set skipProtocols = z_2.setOf(new String[]{"freedom", "blackhole", "dns", "loopback"});
        JsonArray outboundArray = JsonAccessors.asArray((JsonElement) root.get("outbounds"));
        ArrayList outboundObjects;
        if (outboundArray != null) {
            outboundObjects = new ArrayList<>();
            for (JsonElement element : (List<JsonElement>) outboundArray) {
                JsonObject outbound = JsonAccessors.asObject(element);
                if (outbound != null) {
                    outboundObjects.add(outbound);
                }
            }
        } else {
            outboundObjects = null;
        }
        if (outboundObjects != null) {
            list = outboundObjects;
        }
        ArrayList proxyOutbounds = new ArrayList<>();
        for (Object outbound : list) {
            if (XrayConfigUtils.isProxyProtocol((JsonObject) outbound)) {
                proxyOutbounds.add(outbound);
            }
        }
        ArrayList dialerTagList = new ArrayList<>();
        for (Object outbound : proxyOutbounds) {
            String dialerProxyTag = XrayConfigUtils.getDialerProxyTag((JsonObject) outbound);
            if (dialerProxyTag != null) {
                dialerTagList.add(dialerProxyTag);
            }
        }
        // Dialer tags are collected only from outbounds that count as proxy protocols. A tag found
        // there is hidden even when that outbound's own protocol would otherwise list it.
        Set dialerTags = l_2.toSet(dialerTagList);
        ArrayList nonBuiltinOutbounds = new ArrayList<>();
        for (Object outbound : list) {
            String protocol = JsonAccessors.asString((JsonElement) ((JsonObject) outbound).get("protocol"));
            String lower = protocol != null ? protocol.toLowerCase(Locale.ROOT) : null;
            if (!l_2.contains((Iterable) skipProtocols, lower)) {
                nonBuiltinOutbounds.add(outbound);
            }
        }
        ArrayList tags = new ArrayList<>();
        for (Object outbound : nonBuiltinOutbounds) {
            String tag = JsonAccessors.asString((JsonElement) ((JsonObject) outbound).get("tag"));
            if (tag != null) {
                tags.add(tag);
            }
        }
        ArrayList result = new ArrayList<>();
        for (Object tagItem : tags) {
            String tag = (String) tagItem;
            if (!dialerTags.contains(tag) && !Intrinsics.areEqual(tag, "nova-metrics")) {
                result.add(tagItem);
            }
        }
        return result;
    }

    /**
     * Returns an error message when a generated Shadowsocks server has a non-empty plugin extra,
     * and null otherwise. Servers with rawXrayJson are not rejected here. buildConfig throws the
     * message as LibXrayException.
     */
    public static String checkShadowsocksPlugin(Server server) {
        Intrinsics.checkNotNullParameter(server, "server");
        if (server.rawXrayJson == null && server.proto == Protocol.SHADOWSOCKS) {
            CharSequence plugin = (CharSequence) server.extras.get("plugin");
            if (plugin != null && plugin.length() != 0) {
                return "Плагины Shadowsocks не поддерживаются";
            }
        }
        return null;
    }

    /**
     * Rewrites the idle policy and the sniffing of the first inbound matching the tag or protocol
     * tested below; with no such inbound, only the policy changes. force decides the sniffing
     * object. With force, the inbound's own object is kept (or defaulted) and routeOnly may only
     * be turned off. Without force, a fresh object is written with routeOnly taken from options.
     * Disabled sniffing always writes enabled false.
     */
    public static String applySniffing(String config, CoreOptions options, boolean force) throws LibXrayException {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(options, "options");
        // destOverride holds options.routeOnly; it is written to the routeOnly key.
        boolean destOverride = options.routeOnly;
        JsonObject root = JsonUtil.parseJsonObjectOrNull(config);
        if (root == null) {
            throw new LibXrayException("конфиг не JSON-объект");
        }
        JsonObject absent = new JsonObject(t_2.INSTANCE);
        JsonArray inboundArray = JsonAccessors.asArray((JsonElement) root.get("inbounds"));
        Iterable inbounds;
        if (inboundArray != null) {
            inbounds = l_2.toList(inboundArray);
        } else {
            inbounds = null;
        }
        if (inbounds == null) {
            inbounds = s_2.INSTANCE;
        }
        ArrayList inboundObjects = new ArrayList<>();
        for (JsonElement element : (Iterable<JsonElement>) inbounds) {
            JsonObject candidate = JsonAccessors.asObject(element);
            if (candidate != null) {
                inboundObjects.add(candidate);
            }
        }
        JsonObject inbound = null;
        for (Object candidate : inboundObjects) {
            JsonObject socksCandidate = (JsonObject) candidate;
            if (Intrinsics.areEqual(JsonAccessors.asString((JsonElement) socksCandidate.get("tag")), "")
                    || Intrinsics.areEqual(JsonAccessors.asString((JsonElement) socksCandidate.get("protocol")), "")) {
                inbound = socksCandidate;
                break;
            }
        }
        JsonObject settings = JsonAccessors.asObject(inbound != null ? (JsonElement) inbound.get("settings") : null);
        Integer userLevel = JsonAccessors.asInt(settings != null ? (JsonElement) settings.get("userLevel") : null);
        int level;
        // The level defaults to 0 when there is no such inbound or it has no userLevel. It selects
        // the entry in policy.levels that gets connIdle.
        if (userLevel != null) {
            level = userLevel;
        } else {
            level = 0;
        }
        // connIdle is written unless force is set and options.idleSeconds is null, so a forced
        // call keeps the panel's policy unless an idle time was chosen. Missing policy, levels or
        // level objects are created around the value. Example: level 0 and a clampedIdleSeconds of
        // 300 give policy.levels."0".connIdle = 300.
        if (!force || options.idleSeconds != null) {
            JsonObject policy = JsonAccessors.asObject((JsonElement) root.get("policy"));
            if (policy == null) {
                policy = absent;
            }
            JsonObject levels = JsonAccessors.asObject((JsonElement) policy.get("levels"));
            if (levels == null) {
                levels = absent;
            }
            JsonObject levelConfig = JsonAccessors.asObject((JsonElement) levels.get(String.valueOf(level)));
            JsonObject levelPolicy = levelConfig != null ? levelConfig : absent;
            int idleSeconds = options.clampedIdleSeconds();
            String levelKey = String.valueOf(level);
            Integer idleValue = idleSeconds;
            root = JsonAccessors.with(root, "policy",
                    JsonAccessors.with(policy, "levels", JsonAccessors.with(levels, levelKey,
                    JsonAccessors.with(levelPolicy, "connIdle", JsonElementKt.JsonPrimitive(idleValue)))));
        }
        if (inbound != null) {
            JsonObject current = JsonAccessors.asObject((JsonElement) inbound.get("sniffing"));
            JsonObject sniffingConfig;
            if (!options.sniffing) {
                FieldCollector builder = new FieldCollector();
                builder.put(Boolean.FALSE, "enabled");
                sniffingConfig = new JsonObject(builder.entries);
            } else if (force) {
                if (current == null) {
                    Map map = new LinkedHashMap<>();
                    map.put("enabled", JsonAccessors.toElement(Boolean.TRUE));
                    map.put("destOverride", JsonAccessors.toElement(AppUtils.listOfArgs(new String[]{"http", "tls", "quic"})));
                    map.put("routeOnly", JsonAccessors.toElement(Boolean.FALSE));
                    current = new JsonObject(map);
                }
                // With force and routeOnly on, the inbound's sniffing object is kept as is; with
                // routeOnly off, only its routeOnly is forced to false.
                sniffingConfig = !destOverride ? JsonAccessors.with(current, "routeOnly", JsonValueFactory.ofBoolean(Boolean.FALSE)) : current;
            } else {
                Map map = new LinkedHashMap<>();
                map.put("enabled", JsonAccessors.toElement(Boolean.TRUE));
                map.put("destOverride", JsonAccessors.toElement(AppUtils.listOfArgs(new String[]{"http", "tls", "quic"})));
                map.put("routeOnly", JsonAccessors.toElement(destOverride));
                sniffingConfig = new JsonObject(map);
            }
            JsonObject patched = JsonAccessors.with(inbound, "sniffing", sniffingConfig);
            // The chosen inbound is replaced where asObject yields the same instance, compared
            // with ==. Every other element is copied in its original order.
            ArrayList result = new ArrayList<>(m_2.collectionSizeOrDefault(inbounds, 10));
            for (JsonElement original : (Iterable<JsonElement>) inbounds) {
                if (JsonAccessors.asObject(original) == inbound) {
                    original = patched;
                }
                result.add(original);
            }
            root = JsonAccessors.with(root, "inbounds", new JsonArray(result));
        }
        return root.toString();
    }

    /**
     * Sets the top-level env object to three entries: slot as a string, xray.location.asset
     * pointing at assetDir, and xray.browser.dialer. Any existing env is replaced. Every failure,
     * including the LibXrayException for non-object input, is rethrown by sneakyThrow without
     * wrapping, although the method declares no checked exception.
     */
    public static String withEnv(int slot, String config, String assetDir) {
        try {
            Intrinsics.checkNotNullParameter(config, "config");
            JsonObject root = JsonUtil.parseJsonObjectOrNull(config);
            if (root == null) {
                throw new LibXrayException("конфиг не JSON-объект");
            }
            FieldCollector builder = new FieldCollector();
            builder.put(String.valueOf(slot), "");
            builder.put(assetDir, "xray.location.asset");
            builder.put("", "xray.browser.dialer");
            return JsonAccessors.with(root, "env", new JsonObject(builder.entries)).toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the log section. Without errorLog, the level is warning and no error file is set.
     * With errorLog, the level is info and errors go to that path. Access and DNS logging are
     * always off.
     */
    public static String withLogLevel(String config, String errorLog) throws LibXrayException {
        Intrinsics.checkNotNullParameter(config, "config");
        JsonObject root = JsonUtil.parseJsonObjectOrNull(config);
        if (root == null) {
            throw new LibXrayException("конфиг не JSON-объект");
        }
        FieldCollector builder = new FieldCollector();
        builder.put(errorLog == null ? "warning" : "info", "loglevel");
        if (errorLog != null) {
            builder.put(errorLog, "error");
        }
        builder.put("none", "access");
        builder.put(Boolean.FALSE, "dnsLog");
        return JsonAccessors.with(root, "log", new JsonObject(builder.entries)).toString();
    }

    /**
     * Adds traffic statistics served at statusAddr: stats, uplink and downlink counters in
     * policy.system, a metrics section tagged nova-metrics, a dokodemo-door inbound
     * nova-metrics-in listening on statusAddr, and a routing rule from it to nova-metrics.
     * Existing nova-metrics-in inbounds and nova-metrics rules are removed first, so repeated
     * calls leave one of each.
     */
    public static String addMetricsInbound(String config, String statusAddr) throws LibXrayException {
        Intrinsics.checkNotNullParameter(config, "config");
        JsonObject root = JsonUtil.parseJsonObjectOrNull(config);
        if (root == null) {
            throw new LibXrayException("конфиг не JSON-объект");
        }
        JsonObject absent = new JsonObject(t_2.INSTANCE);
        // The api section is removed from the root; everything after works on this root without
        // api.
        JsonObject apiSection = JsonAccessors.without(root, "api");
        JsonObject stats = JsonAccessors.asObject((JsonElement) apiSection.get("stats"));
        // An existing stats object is kept; otherwise the fallback object is set.
        JsonObject apiSection2 = JsonAccessors.with(apiSection, "stats", stats == null ? absent : stats);
        JsonObject policySection = JsonAccessors.asObject((JsonElement) apiSection2.get("policy"));
        if (policySection == null) {
            policySection = absent;
        }
        JsonObject system = JsonAccessors.asObject((JsonElement) policySection.get("system"));
        JsonObject systemPolicy = system == null ? absent : system;
        Boolean enabled = Boolean.TRUE;
        // Only the two outbound stats flags are set to true; other system policy keys are kept.
        JsonObject withPolicy = JsonAccessors.with(apiSection2, "policy",
                JsonAccessors.with(policySection, "system",
                JsonAccessors.with(JsonAccessors.with(systemPolicy, "statsOutboundUplink", JsonValueFactory.ofBoolean(enabled)),
                "statsOutboundDownlink", JsonValueFactory.ofBoolean(enabled))));
        FieldCollector metricsBuilder = new FieldCollector();
        metricsBuilder.put("nova-metrics", "tag");
        JsonObject withApi = JsonAccessors.with(withPolicy, "metrics", new JsonObject(metricsBuilder.entries));
        FieldCollector inboundBuilder = new FieldCollector();
        inboundBuilder.put("nova-metrics-in", "tag");
        inboundBuilder.put(statusAddr, "listen");
        inboundBuilder.put("dokodemo-door", "protocol");
        inboundBuilder.put(JsonAccessors.build(new ProxyLinkMapper(15)), "settings");
        JsonObject metricsInbound = new JsonObject(inboundBuilder.entries);
        JsonArray inbounds = JsonAccessors.asArray((JsonElement) withApi.get("inbounds"));
        Iterable inboundList;
        if (inbounds != null) {
            inboundList = l_2.toList(inbounds);
        } else {
            inboundList = null;
        }
        Iterable emptyList = s_2.INSTANCE;
        Iterable inbounds2 = inboundList == null ? emptyList : inboundList;
        ArrayList keptInbounds = new ArrayList<>();
        for (Object item : inbounds2) {
            JsonObject inbound = JsonAccessors.asObject((JsonElement) item);
            if (!Intrinsics.areEqual(JsonAccessors.asString(inbound != null ? (JsonElement) inbound.get("tag") : null),
                    "nova-metrics-in")) {
                keptInbounds.add(item);
            }
        }
        // The metrics inbound goes after the kept inbounds.
        ArrayList newInbounds = l_2.plusElement(keptInbounds, metricsInbound);
        JsonObject withApi2 = JsonAccessors.with(withApi, "inbounds", new JsonArray(newInbounds));
        JsonObject routingSection = JsonAccessors.asObject((JsonElement) withApi2.get("routing"));
        if (routingSection == null) {
            routingSection = absent;
        }
        FieldCollector ruleBuilder = new FieldCollector();
        ruleBuilder.put("field", "type");
        ruleBuilder.put("nova-metrics", "ruleTag");
        ruleBuilder.put(AppUtils.listOfOne("nova-metrics-in"), "inboundTag");
        ruleBuilder.put("nova-metrics", "outboundTag");
        JsonObject metricsPolicy = new JsonObject(ruleBuilder.entries);
        JsonArray rules = JsonAccessors.asArray((JsonElement) routingSection.get("rules"));
        Iterable ruleList;
        if (rules != null) {
            ruleList = l_2.toList(rules);
        } else {
            ruleList = null;
        }
        Iterable ruleItems = ruleList != null ? ruleList : emptyList;
        ArrayList keptRules = new ArrayList<>();
        for (Object item : ruleItems) {
            JsonObject rule = JsonAccessors.asObject((JsonElement) item);
            if (!Intrinsics.areEqual(JsonAccessors.asString(rule != null ? (JsonElement) rule.get("ruleTag") : null),
                    "nova-metrics")) {
                keptRules.add(item);
            }
        }
        // The metrics rule is placed first, so no earlier rule can catch the metrics inbound's
        // traffic.
        JsonObject withDns = JsonAccessors.with(withApi2, "routing",
                JsonAccessors.with(routingSection, "rules", new JsonArray(l_2.plus(AppUtils.listOfOne(metricsPolicy), keptRules))));
        return withDns.toString();
    }

    /**
     * Puts a new nova-probe rule built from target at the head of routing.rules, replacing any
     * earlier probe rule. It then makes sure a tagged blackhole outbound exists and puts two block
     * rules for that tag in front. The final order is the two block rules, the probe rule, then
     * the config's other rules. Rules with a tag in probeBlockTags are removed before the block
     * rules are added.
     */
    public static String withProbeRouting(String config, CatchAll target) throws LibXrayException {
        Intrinsics.checkNotNullParameter(config, "config");
        JsonObject root = JsonUtil.parseJsonObjectOrNull(config);
        if (root == null) {
            throw new LibXrayException("конфиг не JSON-объект");
        }
        JsonObject routingSection = JsonAccessors.asObject((JsonElement) root.get("routing"));
        t_2 emptyMap = t_2.INSTANCE;
        if (routingSection == null) {
            routingSection = new JsonObject(emptyMap);
        }
        JsonObject probeRule = JsonAccessors.build(new FunctionDispatcher(22, target));
        JsonArray rules = JsonAccessors.asArray((JsonElement) routingSection.get("rules"));
        Iterable ruleList;
        if (rules != null) {
            ruleList = l_2.toList(rules);
        } else {
            ruleList = null;
        }
        List emptyList = s_2.INSTANCE;
        Iterable rules2 = ruleList == null ? emptyList : ruleList;
        ArrayList keptRules = new ArrayList<>();
        for (Object item : rules2) {
            JsonObject rule = JsonAccessors.asObject((JsonElement) item);
            if (!Intrinsics.areEqual(JsonAccessors.asString(rule != null ? (JsonElement) rule.get("ruleTag") : null),
                    "nova-probe")) {
                keptRules.add(item);
            }
        }
        ArrayList probeRules = l_2.plus(AppUtils.listOfOne(probeRule), keptRules);
        String probeConfig = JsonAccessors.with(root, "routing",
                JsonAccessors.with(routingSection, "rules", new JsonArray(probeRules))).toString();
        // The intermediate config is serialized and parsed back before the outbound step; if that
        // parse fails, LibXrayException is thrown.
        JsonObject configWithProbe = JsonUtil.parseJsonObjectOrNull(probeConfig);
        if (configWithProbe == null) {
            throw new LibXrayException("конфиг не JSON-объект");
        }
        JsonArray outboundArray = JsonAccessors.asArray((JsonElement) configWithProbe.get("outbounds"));
        List outbounds;
        if (outboundArray != null) {
            outbounds = l_2.toList(outboundArray);
        } else {
            outbounds = null;
        }
        if (outbounds == null) {
            outbounds = emptyList;
        }
        ArrayList outboundObjects = new ArrayList<>();
        Iterator iterator = outbounds.iterator();
        while (iterator.hasNext()) {
            JsonObject outbound = JsonAccessors.asObject((JsonElement) iterator.next());
            if (outbound != null) {
                outboundObjects.add(outbound);
            }
        }
        // The first outbound whose protocol is exactly blackhole (case-sensitive here) and that
        // has a tag is reused. Otherwise an outbound nova-block is appended and used.
        JsonObject existingBlackhole = null;
        for (Object candidate : outboundObjects) {
            JsonObject out = (JsonObject) candidate;
            if (Intrinsics.areEqual(JsonAccessors.asString((JsonElement) out.get("protocol")), "blackhole")
                    && JsonAccessors.asString((JsonElement) out.get("tag")) != null) {
                existingBlackhole = out;
                break;
            }
        }
        String existingTag = JsonAccessors.asString(existingBlackhole != null ? (JsonElement) existingBlackhole.get("tag") : null);
        i_2 pair;
        if (existingTag != null) {
            pair = new i_2(configWithProbe, existingTag);
        } else {
            // No tagged blackhole outbound yet: add one
            FieldCollector builder = new FieldCollector();
            builder.put("nova-block", "tag");
            builder.put("blackhole", "protocol");
            ArrayList newOutbounds = l_2.plusElement(outbounds, new JsonObject(builder.entries));
            JsonObject withBlock = JsonAccessors.with(configWithProbe, "outbounds", new JsonArray(newOutbounds));
            pair = new i_2(withBlock, "nova-block");
        }
        JsonObject configWithProbe2 = (JsonObject) pair.first;
        String blackholeTag = (String) pair.second;
        JsonObject routingSection2 = JsonAccessors.asObject((JsonElement) configWithProbe2.get("routing"));
        if (routingSection2 == null) {
            routingSection2 = new JsonObject(emptyMap);
        }
        // Both block rules are built by RuleEditor for the blackhole tag chosen above.
        JsonObject blockDnsRule = JsonAccessors.build(new RuleEditor(blackholeTag, 5));
        JsonObject blockDohIpv6Rule = JsonAccessors.build(new RuleEditor(blackholeTag, 6));
        Set probeBlockTags = z_2.setOf(new String[]{"", "nova-doh3-domain"});
        JsonArray rules3 = JsonAccessors.asArray((JsonElement) routingSection2.get("rules"));
        List ruleList2;
        if (rules3 != null) {
            ruleList2 = l_2.toList(rules3);
        } else {
            ruleList2 = null;
        }
        List rules4 = ruleList2 != null ? ruleList2 : emptyList;
        ArrayList keptRules2 = new ArrayList<>();
        Iterator iterator2 = rules4.iterator();
        while (iterator2.hasNext()) {
            Object item = iterator2.next();
            JsonObject rule = JsonAccessors.asObject((JsonElement) item);
            String ruleTag = JsonAccessors.asString(rule != null ? (JsonElement) rule.get("ruleTag") : null);
            if (ruleTag != null && probeBlockTags.contains(ruleTag)) {
                continue;
            }
            keptRules2.add(item);
        }
        // The two block rules come before the probe rule, so their traffic is blocked before the
        // probe rule can route it.
        ArrayList rules5 = l_2.plus(AppUtils.listOfArgs(new JsonElement[]{blockDnsRule, blockDohIpv6Rule}), keptRules2);
        return JsonAccessors.with(configWithProbe2, "routing",
                JsonAccessors.with(routingSection2, "rules", new JsonArray(rules5))).toString();
    }

    /**
     * Rethrows any Throwable without declaring it. The cast to T is unchecked and erased, so
     * checked exceptions pass through undeclared. The RuntimeException return type only lets
     * callers write throw sneakyThrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The bootstrap DNS addresses (the log redactor keeps them readable). */
    public static final List BOOTSTRAP_DNS = bootstrapDns;

    /** The public resolvers the built configs use. */
    public static final List CLOUDFLARE_DNS = primaryDns;

    /** Fills builder with the config of a single generated server: silent log and its outbound tagged "proxy". */
    public static void buildConfig(kotlinx.serialization.json.JsonObjectBuilder builder, Server server) {
        // Each top-level entry of the OutboundConfigBuilder result is put into builder, replacing
        // any value the builder already holds under that key.
        JsonObject config = JsonAccessors.build(new OutboundConfigBuilder(server, 0));
        for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
    }

    /** A panel's raw config made runnable (the start path's name for buildFinalConfig). */
    public static JsonObject parseRaw(String raw, GeoFiles geoFiles, boolean disableGeoFileCheck) throws LibXrayException {
        return buildFinalConfig(raw, geoFiles, disableGeoFileCheck);
    }

    /** The config of one generated server (the start path's name for buildConfig). */
    public static String outbound(Server server, IpStrategy ipMode, RoutingProfile routing) throws LibXrayException {
        return buildConfig(server, ipMode, routing);
    }

    /** config with the probe route pointed at target. */
    public static String wrap(String config, CatchAll target) throws LibXrayException {
        return withProbeRouting(config, target);
    }

    /** config with the probe route pointed at the first of its proxy tags, or at its routed target. */
    public static String wrap(String config, List proxyTags) throws LibXrayException {
        // An empty proxyTags falls back to resolveOutboundTag. Otherwise only the first tag is
        // used, always as a plain outbound and never as a balancer.
        CatchAll target = proxyTags.isEmpty() ? resolveOutboundTag(config) : new CatchAll((String) proxyTags.get(0), false);
        return withProbeRouting(config, target);
    }
}
