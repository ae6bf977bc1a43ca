// Stand-in for androidx.camera.core.impl.OptionsBundle as the code names it: a fixed copy of options.
package app.tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionsSnapshot {

    public final Map<Object, Object> values;

    private OptionsSnapshot(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public static OptionsSnapshot from(MutableOptions options) {
        return new OptionsSnapshot(options.values);
    }

    public Object retrieveOption(Object key, Object valueIfMissing) {
        return values.containsKey(key) ? values.get(key) : valueIfMissing;
    }
}
