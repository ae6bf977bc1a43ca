package app.subscription;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Reads the body a subscription URL served (or text pasted as a whole): share links one a line,
 * the same base64-encoded, Xray JSON configs, or something the app can't run (HTML, sing-box,
 * Clash YAML), which is only named by its format.
 */
public final class SubscriptionParser {
    /** Base64 bodies are decoded at most this many times. */
    private static final int MAX_DEPTH = 2;

    private SubscriptionParser() {
    }

    /**
     * Sorts the body into servers, routing links and "#key: value" fields (the profile headers
     * some panels put into the body, keys in lower case). depth counts base64 layers already
     * decoded.
     */
    public static Body parseBody(String text, int depth) {
        String body = text.trim();
        // A byte order mark some panels send.
        if (body.startsWith("\ufeff")) {
            body = body.substring(1).trim();
        }
        if (body.isEmpty()) {
            return new Body(SubscriptionFormat.EMPTY, Collections.emptyList(), Collections.emptyMap(), Collections.emptyList());
        }
        if (body.startsWith("{") || body.startsWith("[")) {
            List<Server> servers = parseJsonServers(body, false);
            if (servers != null) {
                return new Body(SubscriptionFormat.XRAY_JSON, servers, Collections.emptyMap(), Collections.emptyList());
            }
            if (isSingBox(body)) {
                return new Body(SubscriptionFormat.SINGBOX, Collections.emptyList(), Collections.emptyMap(), Collections.emptyList());
            }
        }
        String lower = body.toLowerCase(Locale.ROOT);
        if (lower.startsWith("<!doctype html") || lower.startsWith("<html")) {
            return new Body(SubscriptionFormat.HTML, Collections.emptyList(), Collections.emptyMap(), Collections.emptyList());
        }
        if (!body.contains("://")) {
            if (lower.contains("proxies:")) {
                return new Body(SubscriptionFormat.YAML, Collections.emptyList(), Collections.emptyMap(), Collections.emptyList());
            }
            if (depth < MAX_DEPTH) {
                String decoded = LinkParser.decodeText(body.replaceAll("\\s", ""));
                if (!decoded.equals(body.replaceAll("\\s", "")) && !decoded.isEmpty()) {
                    Body inner = parseBody(decoded, depth + 1);
                    if (!inner.servers.isEmpty() || !inner.routingLinks.isEmpty()) {
                        return new Body(SubscriptionFormat.BASE64, inner.servers, inner.fields, inner.routingLinks);
                    }
                }
            }
        }
        List<Server> servers = new ArrayList<>();
        Set<String> ids = new LinkedHashSet<>();
        List<String> routingLinks = new ArrayList<>();
        Map<String, String> fields = new LinkedHashMap<>();
        for (String rawLine : body.split("\r?\n|\r")) {
            String line = rawLine.trim();
            if (line.isEmpty()) {
                continue;
            }
            if (line.startsWith("#")) {
                addField(fields, line.substring(1));
                continue;
            }
            if (!line.contains("://")) {
                continue;
            }
            String scheme = ShareLinkParser.parseScheme(line);
            if (scheme != null && ShareLinkParser.SUPPORTED_SCHEMES.contains(scheme)) {
                Server server = ShareLinkParser.parse(line);
                // A broken line costs only itself; a repeated link is kept once.
                if (server != null && ids.add(server.id)) {
                    servers.add(server);
                }
            } else if (RoutingLinks.isRoutingLink(line)) {
                routingLinks.add(line);
            }
        }
        return new Body(servers.isEmpty() && routingLinks.isEmpty() ? SubscriptionFormat.EMPTY : SubscriptionFormat.LINKS,
                servers, fields, routingLinks);
    }

    // "#profile-title: Name" or "#profile-title Name"; only the keys providers send are kept.
    private static void addField(Map<String, String> fields, String text) {
        String line = text.trim();
        int split = line.indexOf(':');
        int space = line.indexOf(' ');
        if (split < 0 || (space >= 0 && space < split)) {
            split = space;
        }
        if (split <= 0) {
            return;
        }
        String key = line.substring(0, split).trim().toLowerCase(Locale.ROOT);
        String value = line.substring(split + 1).trim();
        if (ProviderMetadata.profileHeaderKeys.contains(key) && !value.isEmpty() && !fields.containsKey(key)) {
            fields.put(key, value);
        }
    }

    private static boolean isSingBox(String body) {
        JsonObject root = JsonUtil.parseJsonObjectOrNull(body);
        JsonArray outbounds = root == null ? null : JsonAccessors.arrayOrNull(root.get("outbounds"));
        if (outbounds == null) {
            return false;
        }
        for (JsonElement element : outbounds) {
            JsonObject outbound = JsonAccessors.objectOrNull(element);
            if (outbound != null && outbound.containsKey("type") && !outbound.containsKey("protocol")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Servers from Xray JSON: one config object with an outbounds array, or an array of them.
     * Each config becomes one server that runs that config as it is (rawXrayJson); its protocol,
     * host and port are the first proxy outbound's. A config without a proxy outbound is dropped,
     * or kept as a BROKEN entry when keepBroken is set. Null when the text is no such JSON.
     */
    public static List<Server> parseJsonServers(String text, boolean keepBroken) {
        JsonElement json = JsonUtil.parseJsonOrNull(text);
        if (json == null) {
            return null;
        }
        List<JsonObject> configs = new ArrayList<>();
        if (json instanceof JsonObject) {
            configs.add((JsonObject) json);
        } else {
            for (JsonElement element : (JsonArray) json) {
                JsonObject config = JsonAccessors.objectOrNull(element);
                if (config != null) {
                    configs.add(config);
                }
            }
        }
        List<Server> servers = new ArrayList<>();
        Set<String> ids = new LinkedHashSet<>();
        int index = 0;
        for (JsonObject config : configs) {
            if (!(config.get("outbounds") instanceof JsonArray)) {
                continue;
            }
            Server server = parseJsonServer(config, index++, keepBroken);
            if (server != null && ids.add(server.id)) {
                servers.add(server);
            }
        }
        return servers.isEmpty() ? null : servers;
    }

    /**
     * One Xray config (with an outbounds array) as a server; see parseJsonServers. index names
     * configs without remarks.
     */
    public static Server parseJsonServer(JsonObject config, int index, boolean keepBroken) {
        JsonObject proxy = null;
        Protocol protocol = null;
        for (JsonElement item : (JsonArray) config.get("outbounds")) {
            JsonObject outbound = JsonAccessors.objectOrNull(item);
            if (outbound == null) {
                continue;
            }
            protocol = protocolOf(JsonAccessors.stringOrNull(outbound.get("protocol")));
            if (protocol != null) {
                proxy = outbound;
                break;
            }
        }
        String raw = config.toString();
        String id = "xray-" + sha256Hex(JsonUtil.sortKeysRecursively(config).toString()).substring(0, 16);
        String remarks = JsonAccessors.stringOrNull(config.get("remarks"));
        String host = "";
        int port = 0;
        JsonObject endpoint = proxy == null ? null : endpointOf(proxy);
        if (endpoint != null) {
            String address = JsonBuilders.asStringOrNull(endpoint.get("address"));
            Integer portValue = JsonAccessors.asInt(endpoint.get("port"));
            host = address == null ? "" : address.trim();
            port = portValue == null ? 0 : portValue.intValue();
        }
        String name = remarks != null && !remarks.trim().isEmpty() ? remarks.trim()
                : !host.isEmpty() ? host : "Xray " + (index + 1);
        if (proxy == null || host.isEmpty()) {
            if (!keepBroken) {
                return null;
            }
            return new Server(id, name, Protocol.VLESS, host, port, TcpTransport.INSTANCE, NoSecurity.INSTANCE, "", null,
                    Collections.emptyMap(), raw, ServerKind.BROKEN, null, null);
        }
        return new Server(id, name, protocol, host, port, TcpTransport.INSTANCE, NoSecurity.INSTANCE, "", null,
                Collections.emptyMap(), raw, ServerKind.SERVER, null, XrayLayoutAnalyzer.analyze(config));
    }

    // The first vnext entry, else the first servers entry, else settings itself (the flat form).
    private static JsonObject endpointOf(JsonObject outbound) {
        JsonObject settings = JsonAccessors.objectOrNull(outbound.get("settings"));
        if (settings == null) {
            return null;
        }
        for (String key : new String[]{"vnext", "servers"}) {
            JsonArray list = JsonAccessors.arrayOrNull(settings.get(key));
            if (list != null && !list.isEmpty()) {
                JsonObject first = JsonAccessors.objectOrNull(list.get(0));
                if (first != null) {
                    return first;
                }
            }
        }
        return settings;
    }

    private static Protocol protocolOf(String name) {
        if (name == null) {
            return null;
        }
        switch (name.toLowerCase(Locale.ROOT)) {
            case "vless":
                return Protocol.VLESS;
            case "vmess":
                return Protocol.VMESS;
            case "trojan":
                return Protocol.TROJAN;
            case "shadowsocks":
                return Protocol.SHADOWSOCKS;
            case "socks":
                return Protocol.SOCKS;
            case "hysteria":
            case "hysteria2":
                return Protocol.HYSTERIA2;
            default:
                return null;
        }
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
