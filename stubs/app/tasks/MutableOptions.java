// Stand-in for androidx.camera.core.impl.MutableOptionsBundle as the code names it: use-case options by key.
package app.tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableOptions {

    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void insertOption(Object key, Object value) {
        values.put(key, value);
    }

    public Object retrieveOption(Object key, Object valueIfMissing) {
        return values.containsKey(key) ? values.get(key) : valueIfMissing;
    }
}
