package app.subscription;

public enum SubscriptionFormat {
    EMPTY,
    LINKS,
    BASE64,
    XRAY_JSON,
    HTML,
    SINGBOX,
    YAML;
}
