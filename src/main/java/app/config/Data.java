/*
 * Wraps a string-keyed map as a value whose equality, hash and text all follow the map.
 */
package app.config;

import java.util.Collections;
import java.util.Map;

/**
 * Key-value data handed to or returned by a worker.
 */
public final class Data {

    public static final Data EMPTY = new Data(Collections.emptyMap());

    public final Map<String, Object> values;

    public Data(Map<String, Object> values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Data && values.equals(((Data) o).values));
    }

    @Override
    public int hashCode() {
        // Uses the same map as equals, so equal Data objects hash alike.
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Data " + values;
    }
}
