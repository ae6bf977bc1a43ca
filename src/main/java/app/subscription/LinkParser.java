/*
 * Turns user-supplied text into a ConfigSource: a Servers or XrayConfigs list, a Routing profile
 * or a Subscription URL. parseSubscription trims the text and first tries it as a single link. It
 * then tries JSON, then SubscriptionParser.parseBody, then base64 that is decoded and parsed
 * again, and finally blank-separated tokens passed one by one to parseLink. parseLink dispatches
 * on the scheme; for app import links it extracts the embedded payload, decodes it with decodeText
 * and calls parseSubscription again with depth plus one, so nested links and base64 layers end at
 * depth 4. Every failure is thrown as one of the error singletons or classes named in the code.
 */
package app.subscription;

import app.collect.AppUtils;
import app.concurrent.ComposeNodes;
import f7.p_2;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class LinkParser {
    /**
     * Schemes that parseLink unwraps as app import links. A scheme outside this set that is
     * neither a share scheme nor a routing link fails with UnsupportedScheme.
     */
    public static final Set clientApps = r6.z_2.T(new String[]{"happ", "incy", "", "hiddify", "streisand", "sing-box", "singbox", "clash", "clashx", "clash-meta", "", "", "karing", "foxray", "shadowrocket", "sub", ""});
    public static final Set importKeywords = r6.z_2.T(new String[]{"add", "import", "install-config", "install-sub", "import-remote-profile", "subscription", "sub"});

    public static String trimText(String text) {
        String trimmed = n7.n_2.H0(n7.u_2.Y(n7.u_2.Y(text, "", ""), "", "")).toString();
        // Strip the listed characters from both ends.
        int end = trimmed.length() - 1;
        int start = 0;
        boolean fromEnd = false;
        // One loop handles both ends: start moves forward while fromEnd is false, the first kept
        // character switches it to the end, and end then moves back; when every character is
        // stripped, start passes end and the result is empty.
        while (start <= end) {
            boolean strip = n7.n_2.d0("", trimmed.charAt(!fromEnd ? start : end));
            if (!fromEnd) {
                if (!strip) {
                    fromEnd = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!strip) {
                break;
            }
            end--;
        }
        return trimmed.subSequence(start, end + 1).toString();
    }

    /**
     * Accepts only non-empty text with no U+FFFD and no control characters other than newline,
     * carriage return and tab. The base64 paths in decodeText and parseSubscription use it to
     * decide whether decoded bytes are usable text.
     */
    public static boolean isValidText(String text) {
        if (text.length() == 0) return false;
        if (n7.n_2.d0(text, '\ufffd')) return false; // common mojibake marker
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            // Reject other control characters (except whitespace).
            if (Character.getType(ch) == Character.CONTROL) {
                if (ch != '\n' && ch != '\r' && ch != '\t') return false;
            }
        }

        return true;
    }

    /**
     * Each stage below either returns or throws; the outer catch passes anything thrown, checked
     * or not, through sneakyThrow, so no throws clause is needed.
     */
    public static ConfigSource parseSubscription(String input, int depth) {
        try {
            String text = trimText(input);
            if (text.length() == 0) {
                throw EmptyInputError.INSTANCE;
            }
            // The empty check runs first, so empty text reports EmptyInputError even at the limit;
            // at depth 4 or more, from base64 or link nesting, the result is InvalidInputError.
            if (depth >= 4) {
                throw InvalidInputError.INSTANCE;
            }
            int charIndex = 0;
            // Only text with no blank character is tried whole as one link. A null from parseLink,
            // meaning no recognised scheme, falls through to the later stages, while anything
            // parseLink throws propagates at once.
            while (true) {
                if (charIndex >= text.length()) {
                    // Text without blanks may be a single link.
                    ConfigSource single = parseLink(text, depth);
                    if (single != null) {
                        return single;
                    }
                    break;
                }
                if (AppUtils.isBlankChar(text.charAt(charIndex))) {
                    break;
                }
                charIndex++;
            }

            boolean objectStart = n7.u_2.Z(text, "{", false);
            ConfigSource result = null;
            // JSON handling runs only when one of the checks for { or [ holds and
            // JsonUtil.parseJsonOrNull returns an element; other text goes on to parseBody.
            if (objectStart || n7.u_2.Z(text, "[", false)) {
                JsonElement json = JsonUtil.parseJsonOrNull(text);
                if (json != null) {
                    // Only entries for which isServer holds are kept; a non-empty list becomes
                    // XrayConfigs, and an empty one falls through to the routing and outbounds
                    // checks.
                    Iterable parsedServers = SubscriptionParser.parseJsonServers(text, true);
                    if (parsedServers != null) {
                        ArrayList servers = new ArrayList<>();
                        for (Object item : parsedServers) {
                            if (((Server) item).isServer()) {
                                servers.add(item);
                            }
                        }
                        if (servers.isEmpty()) {
                            servers = null;
                        }
                        if (servers != null) {
                            return new XrayConfigs(servers);
                        }
                    }

                    if (json instanceof JsonObject) {
                        JsonObject object = (JsonObject) json;
                        // An object with no outbounds key that has any one of the listed routing
                        // keys is read as a routing profile through
                        // RoutingLinks.parseProfileConfig.
                        if (!object.containsKey("outbounds")) {
                            List routingKeys = AppUtils.listOfArgs(new String[]{"GlobalProxy", "DirectSites", "ProxySites", "BlockSites", "DirectIp", "ProxyIp", "BlockIp", "", "", "Geositeurl", "GeositeURL", "RouteOrder", "RemoteDns", "DomesticDns"});
                            if (!routingKeys.isEmpty()) {
                                Iterator keyIterator = routingKeys.iterator();
                                while (keyIterator.hasNext()) {
                                    if (object.containsKey((String) keyIterator.next())) {
                                        return new Routing(new ResolvedProfile(RoutingLinks.parseProfileConfig(object)));
                                    }
                                }
                            }
                        }
                    }

                    JsonArray array;
                    if (json instanceof JsonArray) {
                        array = (JsonArray) json;
                    } else {
                        array = null;
                    }

                    // A lone object is treated as a one-element list. For each element, the object
                    // entries of its outbounds array are gathered into outbounds, and non-object
                    // entries are skipped.
                    Iterable elements = array != null ? r6.l_2.F0(array) : AppUtils.singletonListOf(json);
                    ArrayList outbounds = new ArrayList<>();
                    for (JsonElement element : (Iterable<JsonElement>) elements) {
                        JsonObject elementObject = JsonAccessors.asObjectOrNull(element);
                        JsonArray outboundArray = JsonAccessors.asArrayOrNull(elementObject != null
                                ? (JsonElement) elementObject.get("outbounds") : null);
                        Iterable outboundObjects;
                        if (outboundArray != null) {
                            ArrayList objects = new ArrayList<>();
                            outboundObjects = objects;
                            for (JsonElement outbound : (List<JsonElement>) outboundArray) {
                                JsonObject outboundObject = JsonAccessors.asObjectOrNull(outbound);
                                if (outboundObject != null) {
                                    objects.add(outboundObject);
                                }
                            }
                        } else {
                            outboundObjects = r6.s_2.H;
                        }

                        r6.q_2.i0(outboundObjects, outbounds);
                    }

                    if (!outbounds.isEmpty()) {
                        int size = outbounds.size();
                        int outboundIndex = 0;
                        while (outboundIndex < size) {
                            Object item = outbounds.get(outboundIndex);
                            outboundIndex++;
                            JsonObject outbound = (JsonObject) item;
                            // Any outbound with a type key but no protocol key marks the input as
                            // sing-box and ends parsing with UnsupportedFormatError.
                            if (outbound.containsKey("type") && !outbound.containsKey("protocol")) {
                                throw new UnsupportedFormatError("sing-box");
                            }
                        }
                    }

                    // Outbounds that passed the sing-box test but gave no servers above produce
                    // NoServers; JSON without outbounds produces UnsupportedFormatError for JSON.
                    // Parsed JSON never reaches the plain-text stages.
                    if (!outbounds.isEmpty()) {
                        throw NoServers.INSTANCE;
                    }

                    throw new UnsupportedFormatError("JSON");
                }
            }

            // Text that is not JSON, or that looks like JSON but does not parse, goes through
            // parseBody. Its servers take precedence over its routing links, and the XRAY_JSON
            // format selects XrayConfigs over Servers.
            Body body = SubscriptionParser.parseBody(text, 0);
            List routingLinks = body.routingLinks;
            List bodyServers = body.servers;
            if (!bodyServers.isEmpty()) {
                if (body.format == SubscriptionFormat.XRAY_JSON) {
                    return new XrayConfigs(bodyServers);
                }
                return new Servers(bodyServers);
            }

            Iterator linkIterator = routingLinks.iterator();
            ProfileSource profile;
            // Returns a Routing for the first routing link that parseProxyLink accepts. If there
            // are routing links but none parse, EmptyResult is thrown and no other format is
            // tried.
            do {
                if (!linkIterator.hasNext()) {
                    profile = null;
                    break;
                }

                profile = RoutingLinks.parseProxyLink((String) linkIterator.next());
            } while (profile == null);

            if (profile != null) {
                return new Routing(profile);
            }
            if (!routingLinks.isEmpty()) {
                throw EmptyResult.INSTANCE;
            }

            // Blank characters are removed so that base64 wrapped over several lines is tested and
            // decoded as one string.
            StringBuilder compactBuilder = new StringBuilder();
            for (int index = 0; index < text.length(); ++index) {
                char ch = text.charAt(index);
                if (!AppUtils.isBlankChar(ch)) {
                    compactBuilder.append(ch);
                }
            }

            String compact = compactBuilder.toString();
            // Only text for which the :// check fails is tried as base64, and every character of
            // the compacted text must pass isBase64Char.
            if (!n7.n_2.c0(text, "://", false)) {
                Set punctuation = TextUtilsKt.punctuation;
                boolean base64Like = true;
                for (int index = 0; index < compact.length(); ++index) {
                    if (!TextUtilsKt.isBase64Char(compact.charAt(index))) {
                        base64Like = false;
                        break;
                    }
                }
                if (base64Like) {
                    byte[] bytes = AppUtils.base64UrlDecode(compact);
                    String decoded;
                    if (bytes != null) {
                        // The decoder reports malformed and unmappable input instead of replacing
                        // it, so bytes that are not valid text become null rather than a garbled
                        // string.
                        CharsetDecoder decoder = n7.a_2.a.newDecoder();
                        CodingErrorAction action = CodingErrorAction.REPORT;
                        CharsetDecoder strictDecoder = decoder.onMalformedInput(action).onUnmappableCharacter(action);
                        try {
                            decoded = strictDecoder.decode(ByteBuffer.wrap(bytes)).toString();
                        } catch (CharacterCodingException ex) {
                            decoded = null;
                        }
                    } else {
                        decoded = null;
                    }

                    String trimmed;
                    if (decoded != null) {
                        trimmed = trimText(decoded);
                    } else {
                        trimmed = null;
                    }
                    // Recursion needs decoded text that is non-empty, differs from the input and
                    // passes isValidText. The inequality stops a string that decodes to itself
                    // from looping, and depth + 1 bounds any deeper nesting.
                    if (trimmed != null && trimmed.length() > 0 && !trimmed.equals(text) && isValidText(trimmed)) {
                        return parseSubscription(trimmed, depth + 1);
                    }
                }
            }

            n7.l_2 separator = TextUtils2.separatorRegex;
            ArrayList tokens = new ArrayList<>();
            StringBuilder token = new StringBuilder();
            int length = text.length();
            // Splits the text at blank characters; the token.length() check drops the empty tokens
            // that runs of blanks would otherwise produce, and the check after the loop keeps the
            // last token.
            for (int index = 0; index < length; index++) {
                char ch = text.charAt(index);
                if (AppUtils.isBlankChar(ch)) {
                    if (token.length() > 0) {
                        tokens.add(token.toString());
                    }
                    token.setLength(0);
                } else {
                    token.append(ch);
                }
            }
            if (token.length() > 0) {
                tokens.add(token.toString());
            }

            ArrayList trimmedTokens = new ArrayList<>(r6.m_2.g0(tokens, 10));
            int tokenCount = tokens.size();
            int tokenIndex = 0;
            // Each token is trimmed with the same two-ended loop as trimText; end is incremented
            // afterwards because subSequence takes an exclusive end.
            while (tokenIndex < tokenCount) {
                Object item = tokens.get(tokenIndex);
                tokenIndex++;
                String value = (String) item;
                int end = value.length() - 1;
                int start = 0;
                boolean fromEnd = false;
                while (start <= end) {
                    boolean strip = n7.n_2.d0("", value.charAt(!fromEnd ? start : end));
                    if (!fromEnd) {
                        if (!strip) {
                            fromEnd = true;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!strip) {
                        break;
                    }
                    end--;
                }
                end++;
                trimmedTokens.add(value.subSequence(start, end).toString());
            }

            ArrayList links = new ArrayList<>();
            int trimmedCount = trimmedTokens.size();
            int trimmedIndex = 0;
            // Only tokens for which the :// check holds are kept as candidate links; bare words
            // are ignored here.
            while (trimmedIndex < trimmedCount) {
                Object item = trimmedTokens.get(trimmedIndex);
                trimmedIndex++;
                if (n7.n_2.c0((String) item, "://", false)) {
                    links.add(item);
                }
            }

            ArrayList collected = new ArrayList<>();
            int linkCount = links.size();
            int linkIndex = 0;
            LinkError error = null;

            // Servers from every link are merged in order, and a server is skipped as soon as the
            // id check against any collected server passes, so the first copy wins. The first
            // non-null result that is not Servers is remembered, and only the first LinkError is
            // kept.
            while (linkIndex < linkCount) {
                Object item = links.get(linkIndex);
                linkIndex++;
                String link = (String) item;

                try {
                    ConfigSource parsed = parseLink(link, depth);
                    if (parsed instanceof Servers) {
                        // Add servers that were not collected yet.
                        nextServer:
                        for (Server server : (List<Server>) ((Servers) parsed).servers) {
                            if (!collected.isEmpty()) {
                                int collectedCount = collected.size();
                                int collectedIndex = 0;
                                while (collectedIndex < collectedCount) {
                                    Object existing = collected.get(collectedIndex);
                                    collectedIndex++;
                                    if (p_2.a(((Server) existing).id, server.id)) {
                                        continue nextServer;
                                    }
                                }
                            }

                            collected.add(server);
                        }
                    } else if (parsed != null && result == null) {
                        result = parsed;
                    }
                } catch (LinkError err) {
                    if (error == null) {
                        error = err;
                    }
                }
            }

            // Collected servers take precedence over any other link result. For example, a share
            // link that parses to a server together with an https subscription link returns only
            // Servers.
            if (!collected.isEmpty()) {
                result = new Servers(collected);
            } else if (result == null) {
                // When no link gave anything, the first link error is rethrown. Otherwise, text
                // that passes the proxies: check and either the server: or type: check gets a
                // specific UnsupportedFormatError for Clash YAML before the generic
                // InvalidInputError.
                if (error != null) throw error;

                String lower = text.toLowerCase(Locale.ROOT);
                p_2.d(lower, "toLowerCase(...)");
                if (n7.n_2.c0(lower, "proxies:", false) && (n7.n_2.c0(lower, "server:", false) || n7.n_2.c0(lower, "type:", false))) {
                    throw new UnsupportedFormatError("Clash YAML");
                }

                throw InvalidInputError.INSTANCE;
            }

            return result;
        } catch (Throwable thrown) {
            // Rethrows the original object unchanged, so LinkError and any checked exception reach
            // the caller with their own type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null only when ShareLinkParser.parseScheme finds no scheme, which lets callers try
     * other formats. Links with http or https become a Subscription after URL validation; any
     * other scheme is tried as a share link, then as a routing link, then as an app import link.
     */
    public static ConfigSource parseLink(String link, int depth) throws EmptyInputError, EncryptedLinkError, EmptyResult, InvalidLinkError, InvalidInputError, UnsupportedScheme {
        String scheme = ShareLinkParser.parseScheme(link);
        if (scheme == null) {
            return null;
        } else {
            if (!scheme.equals("http") && !scheme.equals("https")) {
                // A supported share scheme that fails to parse throws InvalidLinkError for that
                // scheme instead of returning null, so the caller does not try other formats.
                if (ShareLinkParser.SUPPORTED_SCHEMES.contains(scheme)) {
                    Server server = ShareLinkParser.parse(link);
                    if (server == null) {
                        throw new InvalidLinkError(scheme);
                    } else {
                        return new Servers(AppUtils.singletonListOf(server));
                    }
                } else if (RoutingLinks.isRoutingLink(link)) {
                    ProfileSource profile = RoutingLinks.parseProxyLink(link);
                    if (profile == null) {
                        throw EmptyResult.INSTANCE;
                    } else {
                        return new Routing(profile);
                    }
                } else if (!scheme.equals("") && !LinkParser.clientApps.contains(scheme)) {
                    throw new UnsupportedScheme(scheme);
                } else {
                    int schemeEnd = n7.n_2.l0(link, "://", 0, false, 6);
                    if (schemeEnd < 0) {
                        throw InvalidInputError.INSTANCE;
                    } else {
                        String rest = link.substring(schemeEnd + 3);
                        p_2.d(rest, "substring(...)");
                        String payload;
                        // sub links carry their payload directly after ://, so the whole of rest
                        // is decoded with no action part.
                        if (scheme.equals("sub")) {
                            payload = decodeText(rest);
                        } else {
                            int length = rest.length();
                            int delimiterIndex = 0;

                            // The action ends at the first character that passes the /?# check; -1
                            // means there is none and the action runs to the end of rest.
                            while (true) {
                                if (delimiterIndex >= length) {
                                    delimiterIndex = -1;
                                    break;
                                }

                                if (n7.n_2.d0("/?#", rest.charAt(delimiterIndex))) {
                                    break;
                                }

                                ++delimiterIndex;
                            }

                            int actionEnd = delimiterIndex;
                            if (delimiterIndex < 0) {
                                actionEnd = rest.length();
                            }

                            String action = rest.substring(0, actionEnd);
                            p_2.d(action, "substring(...)");
                            String actionLower = action.toLowerCase(Locale.ROOT);
                            p_2.d(actionLower, "toLowerCase(...)");
                            // An action that passes the crypt check is reported as an encrypted
                            // link before any keyword matching.
                            if (n7.u_2.Z(actionLower, "crypt", false)) {
                                throw EncryptedLinkError.INSTANCE;
                            } else {
                                Set keywords = LinkParser.importKeywords;
                                if ((!keywords.contains(actionLower) || actionEnd >= rest.length()) && (scheme.equals("") || scheme.equals(""))) {
                                    throw new InvalidLinkError(scheme);
                                } else if (!keywords.contains(actionLower) || actionEnd >= rest.length()) {
                                    throw new UnsupportedScheme(scheme);
                                } else {
                                    String target = rest.substring(actionEnd + 1);
                                    p_2.d(target, "substring(...)");
                                    // After / the rest of the link is the target itself. After ?
                                    // the target comes from the url, config or data parameter, in
                                    // that order of preference. Any other delimiter is
                                    // InvalidInputError.
                                    char delimiter = rest.charAt(actionEnd);
                                    if (delimiter != '/') {
                                        if (delimiter != '?') {
                                            throw InvalidInputError.INSTANCE;
                                        }

                                        String query = (String) r6.l_2.n0(n7.n_2.y0(target, new char[]{}, 2));
                                        HashMap params = new HashMap<>();
                                        // Only pairs that split into exactly two parts become
                                        // parameters. Keys are lowercased, a value that decodeUrl
                                        // cannot decode is kept raw, and a repeated key keeps its
                                        // last value because put overwrites.
                                        for (String pair : (List<String>) n7.n_2.y0(query, new char[]{}, 6)) {
                                            List parts = n7.n_2.y0(pair, new char[]{}, 2);
                                            if (parts.size() == 2 && pair.length() != 0) {
                                                String key = ((String) parts.get(0)).toLowerCase(Locale.ROOT);
                                                p_2.d(key, "toLowerCase(...)");
                                                String value = a.a_2.decodeUrl((String) parts.get(1));
                                                if (value == null) {
                                                    value = (String) parts.get(1);
                                                }

                                                params.put(key, value);
                                            }
                                        }

                                        target = (String) params.get("url");
                                        if (target == null) {
                                            target = (String) params.get("config");
                                            if (target == null) {
                                                target = (String) params.get("data");
                                                if (target == null) {
                                                    throw InvalidInputError.INSTANCE;
                                                }
                                            }
                                        }
                                    }

                                    // The target is decoded and must not be empty; the parse at
                                    // depth + 1 then handles whatever it holds, including another
                                    // app link.
                                    payload = LinkParser.decodeText(target);
                                    if (payload.length() == 0) {
                                        throw EmptyInputError.INSTANCE;
                                    }
                                }
                            }
                        }

                        return parseSubscription(payload, depth + 1);
                    }
                }
            } else {
                // An http or https link that fails ComposeNodes.isValidUrl throws instead of
                // returning null, so it is never retried as plain text.
                if (!ComposeNodes.isValidUrl(link)) {
                    throw InvalidInputError.INSTANCE;
                }

                return new Subscription(link);
            }
        }
    }

    /**
     * Text that passes the % check but not the :// check is URL-decoded first, keeping the
     * original if decodeUrl returns null. The result is then tried as base64 under the same rules
     * as in parseSubscription.
     */
    public static String decodeText(String input) {
        String text = n7.n_2.H0(input).toString();
        if (!n7.n_2.c0(text, "://", false) && n7.n_2.d0(text, '%')) {
            String urlDecoded = a.a_2.decodeUrl(text);
            if (urlDecoded != null) {
                text = urlDecoded;
            }
        }

        if (!n7.n_2.c0(text, "://", false)) {
            Set punctuation = TextUtilsKt.punctuation;
            boolean base64Like = true;
            for (int charIndex = 0; charIndex < text.length(); ++charIndex) {
                if (!TextUtilsKt.isBase64Char(text.charAt(charIndex))) {
                    base64Like = false;
                    break;
                }
            }

            if (base64Like) {
                byte[] bytes = AppUtils.base64UrlDecode(text);
                String valid = null;
                String decoded;
                if (bytes != null) {
                    CharsetDecoder decoder = n7.a_2.a.newDecoder();
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    CharsetDecoder strictDecoder = decoder.onMalformedInput(action).onUnmappableCharacter(action);
                    try {
                        decoded = strictDecoder.decode(ByteBuffer.wrap(bytes)).toString();
                    } catch (CharacterCodingException ex) {
                        decoded = null;
                    }
                } else decoded = null;

                // Decoded text that fails isValidText is discarded, so binary or garbled output
                // never replaces the input.
                if (decoded != null) {
                    if (isValidText(decoded)) {
                        valid = decoded;
                    }
                    if (valid != null) {
                        return valid;
                    }
                }
            }
        }
        // Fallback to percent-decoded string when base64 decoding fails.

        return text;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and no
        // RuntimeException is ever returned; callers write throw sneakyThrow(x) only so the method
        // body ends in a throw.
        throw (T) thrown;
    }
}
