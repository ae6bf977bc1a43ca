package app.subscription;

/**
 * Which User-Agent a subscription is fetched with: chosen by the app (AUTO), the one the
 * provider asked for (providerUa), or the user's own (customUa).
 */
public enum ProfileType {
    AUTO("auto"),
    PROVIDER("provider"),
    CUSTOM("custom");

    private final String key;

    ProfileType(String key) {
        this.key = key;
    }

    /** The name the store keeps under "uaMode". */
    public final String key() {
        return key;
    }

    /** The mode stored under key, or null. */
    public static ProfileType fromKey(String key) {
        for (ProfileType type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }
}
