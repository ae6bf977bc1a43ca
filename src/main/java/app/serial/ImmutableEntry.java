/*
 * Holds a fixed key and value as a read-only map entry: equality and hashing use both parts,
 * null-safely, and setValue always throws UnsupportedOperationException.
 */
package app.serial;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class ImmutableEntry implements Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ImmutableEntry can be equal; any other Map.Entry type compares unequal even
        // with the same pair.
        return this == obj || ((obj instanceof ImmutableEntry) && f7.p_2.a(this.key, ((ImmutableEntry) obj).key) && f7.p_2.a(this.value, ((ImmutableEntry) obj).value));
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        // Key hash times 31 plus value hash, with null counting as 0: key hash 2 and value hash 5
        // give 67.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "MapEntry(key=" + this.key + ", value=" + this.value + ")";
    }
}
