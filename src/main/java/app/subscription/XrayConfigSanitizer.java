/*
 * Cuts a JSON config down to allowed keys and strips certain outbound settings, and separately
 * turns raw config text into a list of error strings. sanitizeConfig first keeps whitelisted root
 * keys, then passes each outbound object through sanitizeOutbound, and then trims routing, each
 * routing rule, dns and inbounds to their own key lists. validateConfig checks the same lists by
 * exact key membership rather than through keysMatching, and it reports an outbound whenever
 * sanitizeOutbound would change it. JsonObject from kotlinx is immutable, so every edit reassigns
 * the object returned by a JsonAccessors helper.
 */
package app.subscription;

import app.collect.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import r6.l_2;
import r6.z_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class XrayConfigSanitizer {
    /**
     * Root keys sanitizeConfig keeps in every call; validateConfig also accepts all of them.
     */
    public static final List<String> rootKeys = AppUtils.listOfArgs("dns", "routing", "outbounds", "policy", "stats", "observatory", "burstObservatory", "fakeDns");
    /**
     * Joined to rootKeys only when sanitizeConfig gets preserveMeta true; inbounds is listed here
     * and also in extraRootKeys.
     */
    public static final List<String> metaRootKeys = AppUtils.listOfArgs("remarks", "meta", "inbounds");
    /**
     * Extra root keys that validateConfig accepts on top of rootKeys; log, env and metrics are in
     * neither sanitize list.
     */
    public static final List<String> extraRootKeys = AppUtils.listOfArgs("log", "inbounds", "env", "metrics");
    /**
     * Whitelist for the routing object, applied through retainKeys in sanitizeConfig and by exact
     * contains in validateConfig.
     */
    public static final List<String> routingKeys = AppUtils.listOfArgs("domainStrategy", "domainMatcher", "rules", "balancers");
    /**
     * Whitelist for each routing rule object, used the same two ways as routingKeys.
     */
    public static final List<String> ruleKeys = AppUtils.listOfArgs("type", "ruleTag", "outboundTag", "balancerTag", "domain", "domains", "ip", "port", "network", "sourceIP", "source", "sourcePort", "user", "vlessRoute", "inboundTag", "protocol", "attrs", "localIP", "localPort", "process", "localOS");
    /**
     * Whitelist for the dns object, trimmed by sanitizeConfig and checked key by key in
     * validateConfig.
     */
    public static final List<String> dnsKeys = AppUtils.listOfArgs("servers", "hosts", "clientIp", "tag", "queryStrategy", "disableCache", "serveStale", "serveExpiredTTL", "disableFallback", "disableFallbackIfMatch", "enableParallelQuery", "useSystemHosts");
    /**
     * Used only by sanitizeConfig; validateConfig judges inbounds by their tag instead of by this
     * list.
     */
    public static final List<String> inboundKeys = AppUtils.listOfArgs("tag", "protocol", "port", "listen", "settings", "sniffing");
    /**
     * The only env keys validateConfig accepts, and the browser dialer key among them is still
     * reported when its value is a non-empty string.
     */
    public static final Set<String> allowedEnvKeys = z_2.setOf("xray.tun.fd", "xray.location.asset", "xray.browser.dialer");

    // Returns every key of the object that matches the given name.
    public static ArrayList<String> keysMatching(JsonObject json, String name) {
        // Builds a separate list, so callers can loop over the found keys while they reassign the
        // object being edited; an object with no match gives an empty list.
        ArrayList<String> matches = new ArrayList<>();
        for (String key : json.keySet()) {
            if (n7.u_2.T(key, name)) {
                matches.add(key);
            }
        }
        return matches;
    }

    // Strips reverse settings, "allow" final rules of freedom outbounds, key logs and file based certificates.
    public static JsonObject sanitizeOutbound(JsonObject source) {
        JsonObject result = source;
        // Reads the exact protocol key first and falls back to a key picked from keysMatching's
        // result, so a protocol stored under a matching key is still found.
        JsonElement protocolElement = source.get("protocol");
        if (protocolElement == null) {
            String key = (String) l_2.firstOrNull(keysMatching(source, "protocol"));
            if (key != null) {
                protocolElement = source.get(key);
            } else {
                protocolElement = null;
            }
        }
        String protocol = JsonAccessors.stringOrNull(protocolElement);
        String protocolLower;
        if (protocol != null) {
            protocolLower = protocol.toLowerCase(Locale.ROOT);
        } else {
            protocolLower = null;
        }
        // Lowercasing with Locale.ROOT keeps the comparison independent of the device locale; a
        // missing or non-string protocol leaves isFreedom false, so the finalRules pass below is
        // skipped.
        boolean isFreedom = Intrinsics.areEqual(protocolLower, "freedom");

        // Keys are found on the untouched source while edits go into result, so each matching
        // settings key is visited once, and a non-object value under such a key is left as it is.
        for (String settingsKey : keysMatching(source, "settings")) {
            JsonObject settings = JsonAccessors.objectOrNull(result.get(settingsKey));
            if (settings == null) {
                continue;
            }
            // Reverse keys go at the settings level first; the per-user pass below then removes
            // them from each user object.
            settings = removeKeysMatching(settings, "reverse");

            // Server lists may sit under vnext or servers. Their keys are gathered before the loop
            // so that settings can be reassigned inside it.
            ArrayList<String> serverKeys = new ArrayList<>();
            for (String key : settings.keySet()) {
                if (!n7.u_2.T(key, "vnext") && !n7.u_2.T(key, "servers")) {
                    continue;
                }
                serverKeys.add(key);
            }
            for (String serverKey : serverKeys) {
                JsonArray servers = JsonAccessors.arrayOrNull(settings.get(serverKey));
                if (servers == null) {
                    continue;
                }
                // Servers keep their order and count, and non-object entries are copied through
                // unchanged.
                ArrayList<JsonElement> newServers = new ArrayList<>(r6.m_2.g0(servers, 10));
                for (JsonElement server : servers) {
                    JsonElement newServer = server;
                    JsonObject serverObject = JsonAccessors.objectOrNull(server);
                    if (serverObject != null) {
                        JsonObject updatedServer = serverObject;
                        for (String usersKey : keysMatching(serverObject, "users")) {
                            JsonArray users = JsonAccessors.arrayOrNull(serverObject.get(usersKey));
                            if (users == null) {
                                continue;
                            }
                            ArrayList<JsonElement> newUsers = new ArrayList<>(r6.m_2.g0(users, 10));
                            for (JsonElement user : users) {
                                JsonElement newUser = user;
                                JsonObject userObject = JsonAccessors.objectOrNull(user);
                                if (userObject != null) {
                                    // Only object users lose their reverse keys; any other element
                                    // is added back as it was.
                                    newUser = removeKeysMatching(userObject, "reverse");
                                }
                                newUsers.add(newUser);
                            }
                            // Each users array is written back rebuilt, even when none of its
                            // users changed.
                            updatedServer = JsonAccessors.withValue(updatedServer, usersKey, new JsonArray(newUsers));
                        }
                        newServer = updatedServer;
                    }
                    newServers.add(newServer);
                }
                settings = JsonAccessors.withValue(settings, serverKey, new JsonArray(newServers));
            }

            // The finalRules pass runs only for freedom outbounds; every other protocol keeps its
            // rules.
            if (isFreedom) {
                for (String rulesKey : keysMatching(settings, "finalRules")) {
                    JsonArray rules = JsonAccessors.arrayOrNull(settings.get(rulesKey));
                    if (rules == null) {
                        continue;
                    }
                    ArrayList<JsonElement> keptRules = new ArrayList<>();
                    for (JsonElement rule : rules) {
                        JsonObject ruleObject = JsonAccessors.objectOrNull(rule);
                        JsonElement actionElement;
                        if (ruleObject != null) {
                            actionElement = ruleObject.get("action");
                            if (actionElement == null) {
                                String actionKey = (String) l_2.firstOrNull(keysMatching(ruleObject, "action"));
                                if (actionKey != null) {
                                    actionElement = ruleObject.get(actionKey);
                                } else {
                                    actionElement = null;
                                }
                            }
                        } else {
                            actionElement = null;
                        }
                        // A rule with no action, a non-string action or a non-object body gets a
                        // null action, and a null never equals allow, so such a rule is kept.
                        String action = JsonAccessors.stringOrNull(actionElement);
                        String actionLower;
                        if (action != null) {
                            actionLower = n7.n_2.H0(action).toString().toLowerCase(Locale.ROOT);
                        } else {
                            actionLower = null;
                        }
                        if (!Intrinsics.areEqual(actionLower, "allow")) {
                            keptRules.add(rule);
                        }
                    }
                    // When every rule was an allow rule the key is removed entirely rather than
                    // left as an empty array; otherwise the kept rules replace the list in their
                    // original order.
                    settings = keptRules.isEmpty()
                            ? JsonAccessors.withoutKeys(settings, rulesKey)
                            : JsonAccessors.withValue(settings, rulesKey, new JsonArray(keptRules));
                }
            }
            // The edited settings are written back under the same key even when nothing in them
            // changed.
            result = JsonAccessors.withValue(result, settingsKey, settings);
        }

        // This pass reads result, which already holds the settings edits, so both passes add up in
        // the returned object.
        for (String streamKey : keysMatching(result, "streamSettings")) {
            JsonObject stream = JsonAccessors.objectOrNull(result.get(streamKey));
            if (stream == null) {
                continue;
            }
            // Only tlsSettings and realitySettings blocks are searched for key logs and
            // certificates; other stream keys are left alone.
            ArrayList<String> securityKeys = new ArrayList<>();
            for (String key : stream.keySet()) {
                if (!n7.u_2.T(key, "tlsSettings") && !n7.u_2.T(key, "realitySettings")) {
                    continue;
                }
                securityKeys.add(key);
            }
            for (String securityKey : securityKeys) {
                JsonObject security = JsonAccessors.objectOrNull(stream.get(securityKey));
                if (security == null) {
                    continue;
                }
                // masterKeyLog keys are removed before the certificates are filtered, whether or
                // not any certificates exist.
                security = removeKeysMatching(security, "masterKeyLog");
                for (String certificatesKey : keysMatching(security, "certificates")) {
                    JsonArray certificates = JsonAccessors.arrayOrNull(security.get(certificatesKey));
                    if (certificates == null) {
                        continue;
                    }
                    ArrayList<JsonElement> keptCertificates = new ArrayList<>();
                    for (JsonElement certificate : certificates) {
                        JsonElement kept = certificate;
                        JsonObject certificateObject = JsonAccessors.objectOrNull(certificate);
                        if (certificateObject != null) {
                            JsonObject stripped = removeKeysMatching(removeKeysMatching(certificateObject, "certificateFile"), "keyFile");
                            // Only certificates given inline survive the removal of file paths.
                            boolean hasCertificate = false;
                            // A non-empty array under any certificate key is enough; otherwise the
                            // string form under that key is tested, and the first success ends the
                            // search.
                            for (String certificateKey : keysMatching(stripped, "certificate")) {
                                JsonArray lines = JsonAccessors.arrayOrNull(stripped.get(certificateKey));
                                if (lines != null && !lines.isEmpty()) {
                                    hasCertificate = true;
                                    break;
                                }
                                String text = JsonAccessors.stringOrNull(stripped.get(certificateKey));
                                if (text != null && !n7.n_2.n0(text)) {
                                    hasCertificate = true;
                                    break;
                                }
                            }
                            // Non-object certificate entries are kept as they are, but an object
                            // with no inline certificate left becomes null and is filtered out
                            // just below.
                            kept = hasCertificate ? stripped : null;
                        }
                        if (kept != null) {
                            keptCertificates.add(kept);
                        }
                    }
                    JsonArray newCertificates = new JsonArray(keptCertificates);
                    // When no certificate is left, null is passed to withValue instead of an empty
                    // array.
                    if (keptCertificates.isEmpty()) {
                        newCertificates = null;
                    }
                    security = JsonAccessors.withValue(security, certificatesKey, newCertificates);
                }
                // Each security block goes back into the stream, and then the stream goes back
                // into result.
                stream = JsonAccessors.withValue(stream, securityKey, security);
            }
            result = JsonAccessors.withValue(result, streamKey, stream);
        }
        return result;
    }

    // Keeps only entries whose key matches one of the given keys, stored under the listed spelling.
    public static JsonObject retainKeys(JsonObject json, List keys) {
        // LinkedHashMap keeps the input object's key order in the result.
        Map<String, JsonElement> retained = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            String match = null;
            // The first listed key that matches is used. If two input keys match the same listed
            // key, the later entry overwrites the earlier one in the map, so only one survives.
            for (Object candidate : keys) {
                if (n7.u_2.T((String) candidate, key)) {
                    match = (String) candidate;
                    break;
                }
            }
            if (match != null) {
                retained.put(match, value);
            }
        }
        return new JsonObject(retained);
    }

    /**
     * The root filter runs first, so every later step only sees sections that survived it. Without
     * preserveMeta, inbounds is not in the root list, and the inbounds step then has nothing to
     * trim.
     */
    public static JsonObject sanitizeConfig(JsonObject config, boolean preserveMeta) {
        List allowedRootKeys = preserveMeta ? l_2.plusList(rootKeys, metaRootKeys) : rootKeys;
        JsonObject json = retainKeys(config, allowedRootKeys);

        // A missing or non-array outbounds value is left as it is; non-object entries in the array
        // are copied through without change.
        JsonArray outbounds = JsonAccessors.arrayOrNull(json.get("outbounds"));
        if (outbounds != null) {
            ArrayList<JsonElement> sanitizedOutbounds = new ArrayList<>(r6.m_2.g0(outbounds, 10));
            for (JsonElement outbound : outbounds) {
                JsonElement sanitized = outbound;
                JsonObject outboundObject = JsonAccessors.objectOrNull(outbound);
                if (outboundObject != null) {
                    sanitized = sanitizeOutbound(outboundObject);
                }
                sanitizedOutbounds.add(sanitized);
            }
            json = JsonAccessors.withValue(json, "outbounds", new JsonArray(sanitizedOutbounds));
        }

        JsonObject routingObject = JsonAccessors.objectOrNull(json.get("routing"));
        if (routingObject != null) {
            // Routing is trimmed to routingKeys, then each object rule is trimmed to ruleKeys;
            // non-object rules pass through unchanged.
            JsonObject routing = retainKeys(routingObject, routingKeys);
            JsonArray rules = JsonAccessors.arrayOrNull(routing.get("rules"));
            if (rules != null) {
                ArrayList<JsonElement> retainedRules = new ArrayList<>(r6.m_2.g0(rules, 10));
                for (JsonElement rule : rules) {
                    JsonElement retained = rule;
                    JsonObject ruleObject = JsonAccessors.objectOrNull(rule);
                    if (ruleObject != null) {
                        retained = retainKeys(ruleObject, ruleKeys);
                    }
                    retainedRules.add(retained);
                }
                routing = JsonAccessors.withValue(routing, "rules", new JsonArray(retainedRules));
            }
            json = JsonAccessors.withValue(json, "routing", routing);
        }

        // dns is trimmed only when it is an object; any other value stays as retainKeys at the
        // root left it.
        JsonObject dns = JsonAccessors.objectOrNull(json.get("dns"));
        if (dns != null) {
            json = JsonAccessors.withValue(json, "dns", retainKeys(dns, dnsKeys));
        }

        // Unlike routing rules, non-object inbound entries are dropped entirely instead of copied
        // through, so the array can shrink.
        JsonArray inboundsArray = JsonAccessors.arrayOrNull(json.get("inbounds"));
        if (inboundsArray != null) {
            ArrayList<JsonElement> retainedInbounds = new ArrayList<>();
            for (JsonElement inbound : inboundsArray) {
                JsonObject inboundObject = JsonAccessors.objectOrNull(inbound);
                JsonObject retained;
                if (inboundObject != null) {
                    retained = retainKeys(inboundObject, inboundKeys);
                } else {
                    retained = null;
                }
                if (retained != null) {
                    retainedInbounds.add(retained);
                }
            }
            json = JsonAccessors.withValue(json, "inbounds", new JsonArray(retainedInbounds));
        }

        return json;
    }

    /**
     * Returns the same object when nothing matches, so an input with no such key comes back
     * unchanged. Otherwise every matching key is removed in one withoutKeys call.
     */
    public static JsonObject removeKeysMatching(JsonObject json, String key) {
        ArrayList<String> matchingKeys = keysMatching(json, key);
        if (matchingKeys.isEmpty()) {
            return json;
        }
        String[] keys = matchingKeys.toArray(new String[0]);
        return JsonAccessors.withoutKeys(json, Arrays.copyOf(keys, keys.length));
    }

    // Describes every part of the config that is not allowed.
    public static List validateConfig(String raw) {
        // Text that does not parse to a JSON object yields one error, and no other check runs.
        JsonObject json = JsonUtil.parseJsonObjectOrNull(raw);
        if (json == null) {
            return AppUtils.singletonListOf("config is not a JSON object");
        }
        ArrayList<String> errors = new ArrayList<>();

        // Root keys are checked by exact membership in rootKeys plus extraRootKeys, so remarks and
        // meta, which sanitizeConfig keeps under preserveMeta, are reported here.
        ArrayList knownRootKeys = l_2.plusList(rootKeys, extraRootKeys);
        for (String key : json.keySet()) {
            if (!knownRootKeys.contains(key)) {
                errors.add("root key \"" + key + "\"");
            }
        }

        JsonObject env = JsonAccessors.objectOrNull(json.get("env"));
        if (env != null) {
            for (Map.Entry<String, JsonElement> entry : env.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                // A key outside allowedEnvKeys adds an error, and the browser dialer key also gets
                // a second check on its value.
                if (!allowedEnvKeys.contains(key)) {
                    errors.add("env \"" + key + "\"");
                }

                if (Intrinsics.areEqual(key, "xray.browser.dialer")) {
                    String valueString = JsonAccessors.stringOrNull(value);
                    // A missing or non-string value, such as a number, becomes an empty string and
                    // passes; only a non-empty string value adds the browser dialer error.
                    if (valueString == null) {
                        valueString = "";
                    }

                    if (valueString.length() > 0) {
                        errors.add("env browser dialer");
                    }
                }
            }
        }

        JsonObject metrics = JsonAccessors.objectOrNull(json.get("metrics"));
        // metrics passes only when its key set is exactly tag and that tag equals the expected
        // string. Any extra key or any other tag adds a single metrics error.
        if (metrics != null && (!Intrinsics.areEqual(metrics.keySet(), JsonAccessors.keySetOf("tag"))
                || !Intrinsics.areEqual(JsonAccessors.stringOrNull(metrics.get("tag")), "nova-metrics"))) {
            errors.add("metrics");
        }

        // Non-object inbound entries are skipped without any error, and a missing inbounds array
        // is treated like an empty one.
        JsonArray inboundsArray = JsonAccessors.arrayOrNull(json.get("inbounds"));
        List<JsonObject> inbounds;
        if (inboundsArray != null) {
            inbounds = new ArrayList<>();
            for (JsonElement element : inboundsArray) {
                JsonObject inbound = JsonAccessors.objectOrNull(element);
                if (inbound != null) {
                    inbounds.add(inbound);
                }
            }
        } else {
            inbounds = null;
        }
        List emptyList = r6.s_2.H;
        for (Object item : inbounds == null ? emptyList : inbounds) {
            JsonObject inbound = (JsonObject) item;
            String tag = JsonAccessors.stringOrNull(inbound.get("tag"));
            // Each inbound is judged by its tag: tun-in must use the tun protocol, and the metrics
            // inbound must pass the slash test on listen and have no port key. Any other tag, a
            // missing one included, is reported, and a missing tag prints as "inbound \"null\"".
            if (Intrinsics.areEqual(tag, "tun-in")) {
                if (!Intrinsics.areEqual(JsonAccessors.stringOrNull(inbound.get("protocol")), "tun")) {
                    errors.add("tun-in is not tun");
                }
                continue;
            }
            if (Intrinsics.areEqual(tag, "nova-metrics-in")) {
                String listen = JsonAccessors.stringOrNull(inbound.get("listen"));
                if (listen == null) {
                    listen = "";
                }
                if (n7.u_2.Z(listen, "/", false) && !inbound.containsKey("port")) {
                    continue;
                }
                errors.add("metrics inbound is not a unix socket");
                continue;
            }
            errors.add("inbound \"" + JsonAccessors.stringOrNull(inbound.get("tag")) + "\"");
        }

        JsonArray outboundsArray = JsonAccessors.arrayOrNull(json.get("outbounds"));
        List<JsonObject> outbounds;
        if (outboundsArray != null) {
            outbounds = new ArrayList<>();
            for (JsonElement element : outboundsArray) {
                JsonObject outbound = JsonAccessors.objectOrNull(element);
                if (outbound != null) {
                    outbounds.add(outbound);
                }
            }
        } else {
            outbounds = null;
        }
        // An outbound is reported when the object sanitizeOutbound returns is not equal to the
        // input, so any edit that method would make, certificate removals included, gives the same
        // message.
        for (Object item : outbounds == null ? emptyList : outbounds) {
            JsonObject outbound = (JsonObject) item;
            JsonObject sanitized = sanitizeOutbound(outbound);
            if (!Intrinsics.areEqual(outbound, sanitized)) {
                errors.add("outbound \"" + JsonAccessors.stringOrNull(outbound.get("tag")) + "\": reverse, finalRules or key log");
            }
        }

        JsonObject routing = JsonAccessors.objectOrNull(json.get("routing"));
        if (routing != null) {
            // Routing, rule and dns keys are checked by exact contains against their lists, with
            // one error per offending key; non-object rules are ignored.
            for (String key : routing.keySet()) {
                if (!routingKeys.contains(key)) {
                    errors.add("routing key \"" + key + "\"");
                }
            }

            JsonArray rulesArray = JsonAccessors.arrayOrNull(routing.get("rules"));
            List<JsonObject> rules = null;
            if (rulesArray != null) {
                rules = new ArrayList<>();
                for (JsonElement element : rulesArray) {
                    JsonObject rule = JsonAccessors.objectOrNull(element);
                    if (rule != null) {
                        rules.add(rule);
                    }
                }
            }
            for (Object item : rules != null ? rules : emptyList) {
                for (String key : ((JsonObject) item).keySet()) {
                    if (!ruleKeys.contains(key)) {
                        errors.add("rule key \"" + key + "\"");
                    }
                }
            }
        }

        JsonObject dns = JsonAccessors.objectOrNull(json.get("dns"));
        if (dns != null) {
            for (String key : dns.keySet()) {
                if (!dnsKeys.contains(key)) {
                    errors.add("dns key \"" + key + "\"");
                }
            }
        }

        // An empty list means the config passed every check; the errors keep the order in which
        // the checks ran.
        return errors;
    }

    /** ProxyPinger's name for sanitizeConfig. */
    public static JsonObject sanitize(JsonObject config, boolean preserveMeta) {
        return sanitizeConfig(config, preserveMeta);
    }
}
