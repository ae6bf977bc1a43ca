// Stand-in for androidx.collection.MutableScatterMap (named containers.ObjectMap where it is used): a map of
// objects; get = the value or null, set = put.
package containers;

import java.util.HashMap;

public final class ObjectMap {

    private final HashMap<Object, Object> entries = new HashMap<>();

    public Object get(Object key) {
        return entries.get(key);
    }

    public void set(Object key, Object value) {
        entries.put(key, value);
    }
}
