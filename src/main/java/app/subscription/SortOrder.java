package app.subscription;

import java.util.Arrays;
import java.util.List;

/** How a server list is ordered: as the provider sent it, by ping, or by name. */
public enum SortOrder {
    NONE("none"),
    PING("ping"),
    NAME("name");

    private final String key;

    SortOrder(String key) {
        this.key = key;
    }

    /** The name settings and the store keep. */
    public final String key() {
        return key;
    }

    public final String getKey() {
        return key;
    }

    /** The key the sort order is saved under (servers.sortOrder). */
    public final String storageKey() {
        return key;
    }

    public static List<SortOrder> all() {
        return Arrays.asList(values());
    }

    /** The order stored under key, or null. */
    public static SortOrder fromKey(String key) {
        return SortModes.findByKey(key);
    }
}
