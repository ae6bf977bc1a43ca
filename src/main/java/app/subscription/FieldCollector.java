package app.subscription;

import java.util.LinkedHashMap;

/**
 * Null values are skipped, so a missing key means null. Keys keep insertion order.
 */
public final class FieldCollector {
    public final LinkedHashMap entries = new LinkedHashMap();

    public final void putValue(Object obj, String str) {
        if (obj != null) {
            this.entries.put(str, JsonBuilders.toJsonValue(obj));
        }
    }
}
