package app.subscription;

/** Test URLs that subscriptions give for their servers. */
public final class TestUrls {
    private TestUrls() {
    }

    /** Trims the URL and adds https:// when it has no scheme; null for a blank one. */
    public static String normalize(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return trimmed.contains("://") ? trimmed : "https://" + trimmed;
    }
}
