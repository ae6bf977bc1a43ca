package app.util;

import java.net.URI;

/** Input checks shared by the settings screens. */
public final class Checks {
    private Checks() {
    }

    /** An absolute http or https URL with a host, without spaces. */
    public static boolean isValidUrl(String url) {
        if (url == null || url.isEmpty() || url.trim().length() != url.length() || url.contains(" ")) {
            return false;
        }
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            return scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                    && host != null && !host.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }
}
