/*
 * A LinkedHashMap from String keys to Boolean values that keeps at most 256 entries. The lookup
 * and removal overrides check the argument types first, so a non-String key or a non-Boolean value
 * gets false, null or the default back without the map being consulted.
 */
package app.subscription;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BooleanLruMap extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof Boolean)) {
            return false;
        }
        return super.containsValue((Boolean) value);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Boolean) super.get((String) obj);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return (Boolean) super.getOrDefault((String) key, (Boolean) defaultValue);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Boolean) super.remove((String) obj);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof Boolean)) {
            return false;
        }
        return super.remove((String) key, (Boolean) value);
    }

    /**
     * With accessOrder true, get and getOrDefault move a found entry to the tail, so eviction
     * drops the least recently read entry. With false, eviction drops the oldest inserted entry.
     */
    public BooleanLruMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    /**
     * LinkedHashMap calls this after each insertion. Putting a 257th distinct key makes size 257,
     * so the head entry is removed and the map is back to 256.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return super.size() > 256;
    }
}
