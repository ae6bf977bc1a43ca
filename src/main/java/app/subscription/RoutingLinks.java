package app.subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Routing profiles as providers hand them out: a JSON object with PascalCase keys (GlobalProxy,
 * DirectSites, RemoteDns, ...), or a routing link "scheme://routing/add/PAYLOAD" (also onadd)
 * whose payload, base64 or percent-encoded, is that JSON or the https address of one;
 * "scheme://routing/off" turns routing off.
 */
public final class RoutingLinks {
    private RoutingLinks() {
    }

    /** True for a routing link of any scheme. */
    public static boolean isRoutingLink(String link) {
        int schemeEnd = link.indexOf("://");
        if (schemeEnd <= 0) {
            return false;
        }
        String rest = link.substring(schemeEnd + 3).toLowerCase(Locale.ROOT);
        return rest.equals("routing") || rest.startsWith("routing/");
    }

    /**
     * The source a routing link stands for: its profile, a remote profile (kept up to date), or
     * RoutingOff. Null when the link can't be read.
     */
    public static ProfileSource parseProxyLink(String link) {
        if (!isRoutingLink(link)) {
            return null;
        }
        String rest = link.substring(link.indexOf("://") + 3);
        String[] parts = rest.split("/", 3);
        String action = parts.length > 1 ? parts[1].toLowerCase(Locale.ROOT) : "";
        if (action.equals("off")) {
            return RoutingOff.INSTANCE;
        }
        if (!(action.equals("add") || action.equals("onadd")) || parts.length < 3 || parts[2].isEmpty()) {
            return null;
        }
        String payload = LinkParser.decodeText(parts[2]).trim();
        if (payload.regionMatches(true, 0, "https://", 0, 8)) {
            return new RemoteSource(payload, true);
        }
        JsonObject json = JsonUtil.parseJsonObjectOrNull(payload);
        return json == null ? null : new ResolvedProfile(parseProfileConfig(json));
    }

    /** A routing profile from its JSON; keys are matched without regard to case. */
    public static RoutingProfile parseProfileConfig(JsonObject json) {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            fields.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue());
        }
        String domainStrategy = text(fields.get("domainstrategy"));
        return new RoutingProfile(
                text(fields.get("name")),
                flag(fields.get("globalproxy")),
                text(fields.get("remotedns")),
                text(fields.get("remotednsdomain")),
                text(fields.get("domesticdns")),
                text(fields.get("domesticdnsdomain")),
                text(fields.get("geoipurl")),
                text(fields.get("geositeurl")),
                hosts(fields.get("dnshosts")),
                text(fields.get("routeorder")),
                list(fields.get("directsites")),
                list(fields.get("directip")),
                list(fields.get("proxysites")),
                list(fields.get("proxyip")),
                list(fields.get("blocksites")),
                list(fields.get("blockip")),
                domainStrategy != null ? domainStrategy : "AsIs",
                flag(fields.get("fakedns")));
    }

    // A string or number as text; blank is none.
    private static String text(JsonElement element) {
        String value = JsonBuilders.asStringOrNull(element);
        if (value == null) {
            return null;
        }
        value = value.trim();
        return value.isEmpty() ? null : value;
    }

    // true, or the text true/1/yes/on.
    private static boolean flag(JsonElement element) {
        Boolean value = JsonAccessors.asBoolean(element);
        return value != null ? value.booleanValue() : TextUtilsKt.isTruthy(text(element));
    }

    // An array of strings, or one string of entries split by commas or new lines.
    private static List<String> list(JsonElement element) {
        List<String> items = new ArrayList<>();
        JsonArray array = JsonAccessors.arrayOrNull(element);
        if (array != null) {
            for (JsonElement item : array) {
                String value = text(item);
                if (value != null) {
                    items.add(value);
                }
            }
            return items;
        }
        String value = text(element);
        if (value != null) {
            for (String item : value.split("[,\\n]")) {
                if (!item.trim().isEmpty()) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    // Host name to address: the string entries of an object.
    private static Map<String, String> hosts(JsonElement element) {
        JsonObject object = JsonAccessors.objectOrNull(element);
        if (object == null) {
            return Collections.emptyMap();
        }
        Map<String, String> hosts = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            String address = text(entry.getValue());
            if (address != null) {
                hosts.put(entry.getKey(), address);
            }
        }
        return hosts;
    }
}
