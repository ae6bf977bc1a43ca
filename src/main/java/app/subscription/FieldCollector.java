package app.subscription;

import java.util.LinkedHashMap;

/**
 * Null values are skipped, so a missing key means null. Keys keep insertion order.
 */
public final class FieldCollector {
    public final LinkedHashMap entries = new LinkedHashMap();
    /** The same map as entries, under the name the config builders use. */
    public final LinkedHashMap content = entries;

    public final void putValue(Object obj, String str) {
        if (obj != null) {
            this.entries.put(str, JsonAccessors.toElement(obj));
        }
    }

    /** putValue under the name the config builders use. */
    public final void put(Object obj, String str) {
        putValue(obj, str);
    }
}
