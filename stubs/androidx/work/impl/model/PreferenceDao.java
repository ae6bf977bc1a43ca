// Stand-in for androidx.work.impl.model.PreferenceDao: stored longs by key (f = get, h = insert).
package androidx.work.impl.model;

import java.util.Map;

public final class PreferenceDao {

    private final Map<String, Long> values;

    public PreferenceDao(Map<String, Long> values) {
        this.values = values;
    }

    public Long f(String key) {
        return values.get(key);
    }

    public void h(t5.d_2 preference) {
        values.put(preference.key, preference.value);
    }
}
