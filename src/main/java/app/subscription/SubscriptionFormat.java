package app.subscription;

public enum SubscriptionFormat {
    EMPTY,
    LINKS,
    BASE64,
    XRAY_JSON,
    HTML,
    SINGBOX,
    YAML;

    /** The name the store writes for a subscription's format. */
    public final String key() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }
}
