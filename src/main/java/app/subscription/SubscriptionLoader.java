package app.subscription;

import http.HttpClient;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.net.ssl.SSLException;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;
import net.HttpResponse;

/**
 * Loads subscriptions, routing profiles and a subscription's geo files over HTTP (HttpClient,
 * that is HttpURLConnection). A subscription is fetched with the app's User-Agent (or the one its
 * UA mode picks) and the device headers; the reply's profile headers and "#key: value" body lines
 * become the provider metadata, the body its servers.
 */
public final class SubscriptionLoader {
    public static final int TIMEOUT_MILLIS = 20000;

    public final HttpClient client;
    public final String userAgent;
    /** Sent with every subscription request, e.g. x-hwid; may be empty. */
    public final Map<String, String> deviceHeaders;
    /** Downloads geo files; null keeps the stored ones. */
    public final GeoFileManager geo;
    public final Function1<String, ?> log;

    public SubscriptionLoader(HttpClient client, String userAgent, Map<String, String> deviceHeaders, GeoFileManager geo,
            Function1<String, ?> log) {
        this.client = client;
        this.userAgent = userAgent;
        this.deviceHeaders = deviceHeaders;
        this.geo = geo;
        this.log = log;
    }

    /** loadSubscription under the name the import continuation (app.ui3.SubscriptionFetchContinuation) uses. */
    public Subscription2 fetch(String url, Subscription2 current) throws SubscriptionError {
        return loadSubscription(url, current);
    }

    /**
     * The refreshed subscription as the refresh body (SubscriptionRefresh) hands it back; the
     * repository's refresh stores it.
     */
    public Subscription2 persist(Subscription2 subscription) {
        return subscription;
    }

    /**
     * Fetches url and reads it as the new state of current: its servers, metadata, format and
     * fetch time; the user's choices (id, title, UA mode, fallbacks, geo files) stay current's.
     */
    public Subscription2 loadSubscription(String url, Subscription2 current) throws SubscriptionError {
        Map<String, String> headers = new LinkedHashMap<>(deviceHeaders);
        String agent = userAgentFor(current);
        headers.put("User-Agent", agent);
        headers.put("Accept", "*/*");
        HttpResponse response = get(url, headers);
        Map<String, String> profile = new LinkedHashMap<>();
        Map<String, String> extras = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
            String name = header.getKey();
            String value = header.getValue().isEmpty() ? null : header.getValue().get(0);
            if (value == null) {
                continue;
            }
            if (ProviderMetadata.profileHeaderKeys.contains(name)) {
                profile.put(name, value);
            } else if (!ProviderMetadata.responseHeaderKeys.contains(name) && !name.startsWith("content-")) {
                extras.put(name, value);
            }
        }
        String text = new String(response.body, StandardCharsets.UTF_8);
        Body body = SubscriptionParser.parseBody(text, 0);
        for (Map.Entry<String, String> field : ((Map<String, String>) body.fields).entrySet()) {
            profile.putIfAbsent(field.getKey(), field.getValue());
        }
        ProviderMetadata metadata = metadataOf(profile, extras);
        switch (body.format) {
            case HTML:
                throw new UnsupportedFormat("HTML");
            case SINGBOX:
                throw new UnsupportedFormat("sing-box");
            case YAML:
                throw new UnsupportedFormat("Clash YAML");
            default:
                break;
        }
        List<Server> servers = body.servers;
        if (servers.isEmpty()) {
            if (text.contains("://crypt")) {
                throw HappOnlyEncryption.INSTANCE;
            }
            throw new NoServersError(metadata.announce);
        }
        long now = System.currentTimeMillis() / 1000L;
        return new Subscription2(url, metadata, servers, now, providerRouting(metadata.routing), current.id, current.customTitle,
                current.fallbackUrls, body.format, agent, current.uaMode, current.customUa, current.providerUa,
                current.linksSinceUnix, current.geo);
    }

    /**
     * The routing profile the provider names in its metadata: the one given, or the remote one
     * fetched now (null when that fails; mergeWith then keeps the stored copy of the same URL).
     */
    private RoutingProfile providerRouting(ProfileSource routing) {
        if (!(routing instanceof RemoteSource)) {
            return routing == null ? null : routing.getProfile();
        }
        try {
            return fetchRouting(((RemoteSource) routing).url);
        } catch (SubscriptionError e) {
            return null;
        }
    }

    /** The geo files of subscription, downloaded when its routing profile names them. */
    public GeoFiles load(Subscription2 subscription) throws IOException, NoSuchAlgorithmException {
        return geo == null ? subscription.geo : geo.resolveGeoFiles(subscription);
    }

    /**
     * Fetches a routing profile: its JSON, or a routing link to one. Null when the body is
     * neither.
     */
    public RoutingProfile fetchRouting(String url) throws SubscriptionError {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("User-Agent", userAgent);
        headers.put("Accept", "*/*");
        HttpResponse response = get(url, headers);
        String text = new String(response.body, StandardCharsets.UTF_8).trim();
        JsonObject json = JsonUtil.parseJsonObjectOrNull(text);
        if (json != null) {
            return RoutingLinks.parseProfileConfig(json);
        }
        ProfileSource source = RoutingLinks.isRoutingLink(text) ? RoutingLinks.parseProxyLink(text) : null;
        return source == null ? null : source.getProfile();
    }

    private String userAgentFor(Subscription2 subscription) {
        switch (subscription.uaMode) {
            case CUSTOM:
                return subscription.customUa != null ? subscription.customUa : userAgent;
            case PROVIDER:
                return subscription.providerUa != null ? subscription.providerUa : userAgent;
            default:
                return userAgent;
        }
    }

    // A 2xx reply, or the error that stands for the failure.
    private HttpResponse get(String url, Map<String, String> headers) throws SubscriptionError {
        HttpResponse response;
        try {
            response = client.fetch(url, headers, TIMEOUT_MILLIS);
        } catch (IOException e) {
            throw new NetworkError(problemOf(e));
        } catch (IllegalArgumentException e) {
            // A URL HttpURLConnection can't open.
            throw new NetworkError(NetworkProblem.OTHER);
        }
        int code = response.code;
        if (code >= 300 && code < 400) {
            String location = response.header("location");
            // HttpURLConnection follows no redirect from https to http; say why it stopped.
            if (location != null && url.regionMatches(true, 0, "https:", 0, 6)
                    && location.regionMatches(true, 0, "http:", 0, 5)) {
                throw new NetworkError(NetworkProblem.INSECURE_REDIRECT);
            }
        }
        if (code < 200 || code >= 300) {
            throw new HttpStatus(code);
        }
        return response;
    }

    private static NetworkProblem problemOf(IOException e) {
        if (e instanceof SocketTimeoutException) {
            return NetworkProblem.TIMEOUT;
        }
        if (e instanceof UnknownHostException) {
            return NetworkProblem.DNS;
        }
        if (e instanceof SSLException) {
            return NetworkProblem.TLS;
        }
        if (e instanceof ConnectException || e instanceof NoRouteToHostException || e instanceof PortUnreachableException) {
            return NetworkProblem.UNREACHABLE;
        }
        if (e instanceof InterruptedIOException) {
            return NetworkProblem.CANCELLED;
        }
        // Android refuses plain http unless the app allows it.
        String message = e.getMessage();
        if (message != null && message.toLowerCase(Locale.ROOT).contains("cleartext")) {
            return NetworkProblem.CLEARTEXT;
        }
        return NetworkProblem.OTHER;
    }

    /** Provider metadata from the profile headers (names in lower case); extras are kept as they are. */
    static ProviderMetadata metadataOf(Map<String, String> profile, Map<String, String> extras) {
        String title = text(profile.get("profile-title"));
        if (title == null) {
            title = text(profile.get("subscription-name"));
        }
        if (title == null) {
            title = fileName(profile.get("content-disposition"));
        }
        TrafficInfo traffic = null;
        Long expires = null;
        String userinfo = profile.get("subscription-userinfo");
        if (userinfo != null) {
            Map<String, Long> values = new LinkedHashMap<>();
            for (String part : userinfo.split(";")) {
                int equals = part.indexOf('=');
                if (equals > 0) {
                    Long number = longOrNull(part.substring(equals + 1));
                    if (number != null) {
                        values.put(part.substring(0, equals).trim().toLowerCase(Locale.ROOT), number);
                    }
                }
            }
            if (values.containsKey("upload") || values.containsKey("download") || values.containsKey("total")) {
                traffic = new TrafficInfo(values.getOrDefault("upload", 0L), values.getOrDefault("download", 0L),
                        values.getOrDefault("total", 0L));
            }
            Long expire = values.get("expire");
            if (expire != null && expire > 0) {
                expires = expire;
            }
        }
        Long interval = longOrNull(profile.get("profile-update-interval"));
        String sort = profile.get("sort-order");
        if (sort == null) {
            sort = profile.get("subscriptions-sort-type");
        }
        String webPage = profile.get("profile-web-page-url");
        if (webPage == null) {
            webPage = profile.get("homepage");
        }
        String routingLink = profile.get("routing");
        if (routingLink == null) {
            routingLink = profile.get("autorouting");
        }
        ProfileSource routing = routingLink != null && RoutingLinks.isRoutingLink(routingLink.trim())
                ? RoutingLinks.parseProxyLink(routingLink.trim()) : null;
        return new ProviderMetadata(title, text(profile.get("profile-description")), traffic, expires,
                interval == null ? null : Integer.valueOf(interval.intValue()), text(profile.get("announce")),
                trimmed(profile.get("announce-url")), trimmed(profile.get("support-url")), trimmed(webPage),
                trimmed(profile.get("support-email")), TextUtilsKt.isTruthy(profile.get("hide-url")),
                sort == null ? null : SortModes.parseSortMode(sort), trimmed(profile.get("new-url")),
                trimmed(profile.get("new-domain")), routing, extras.isEmpty() ? Collections.emptyMap() : extras);
    }

    // Header text, also given as "base64:...".
    private static String text(String value) {
        return TextUtilsKt.decodeText(value, false);
    }

    private static String trimmed(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        return text.isEmpty() ? null : text;
    }

    private static Long longOrNull(String value) {
        if (value == null) {
            return null;
        }
        try {
            // Some panels send the numbers as decimals.
            return (long) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // The file name of a Content-Disposition header, without its extension.
    private static String fileName(String disposition) {
        if (disposition == null) {
            return null;
        }
        int index = disposition.toLowerCase(Locale.ROOT).indexOf("filename=");
        if (index < 0) {
            return null;
        }
        String name = disposition.substring(index + 9).trim();
        int end = name.indexOf(';');
        if (end >= 0) {
            name = name.substring(0, end);
        }
        name = name.replace("\"", "").trim();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        return name.isEmpty() ? null : name;
    }
}
