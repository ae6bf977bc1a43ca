package app.subscription;

import java.net.URI;
import java.net.URISyntaxException;

/** Text helpers for server addresses given as URLs. */
public final class HttpUpgradeTransportUtils {
    private HttpUpgradeTransportUtils() {
    }

    /** The host of url as a short label, or null when url has none. */
    public static String labelFromUrl(String url) {
        try {
            String host = new URI(url.trim()).getHost();
            return host == null || host.isEmpty() ? null : host;
        } catch (URISyntaxException e) {
            return null;
        }
    }
}
