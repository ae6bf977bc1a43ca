// Stand-in for androidx.collection.MutableScatterMap as a semantics configuration holds its properties, laid
// out as the callers scan it: metadata = control bytes, eight to a long (a byte below 0x80 marks a used slot,
// 0x80 an empty one; one extra long closes the array), keys and values = the slots. Capacity 2^n - 1.
package collection;

import java.util.Arrays;
import java.util.Objects;

/**
 * Offers get and put only, with no remove or clear, and probes one slot at a time from hash %
 * capacity rather than in the library's masked eight-slot groups.
 */
public class ObjectTable {

    private static final long EMPTY = 0x80L;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    private int capacity;
    private int size;

    public ObjectTable() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        metadata = new long[(capacity + 15) / 8];
        // Every byte starts as 0x80, the closing long's bytes included; the library instead marks
        // the byte after the last slot with a 0xFF sentinel.
        Arrays.fill(metadata, 0x8080808080808080L);
        keys = new Object[capacity];
        values = new Object[capacity];
        size = 0;
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private long control(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private int findIndex(Object key) {
        int h = hash(key);
        int index = (h >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long control = control(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control == (h & 0x7F) && Objects.equals(keys[index], key)) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        return -1;
    }

    public Object get(Object key) {
        int index = findIndex(key);
        return index < 0 ? null : values[index];
    }

    public void put(Object key, Object value) {
        int index = findIndex(key);
        if (index < 0) {
            if ((size + 1) * 8 > capacity * 7) {
                Object[] oldKeys = keys;
                Object[] oldValues = values;
                long[] oldMetadata = metadata;
                int oldCapacity = capacity;
                init(oldCapacity * 2 + 1);
                for (int i = 0; i < oldCapacity; i++) {
                    if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                        put(oldKeys[i], oldValues[i]);
                    }
                }
            }
            int h = hash(key);
            index = (h >>> 7) % capacity;
            while (control(index) != EMPTY) {
                index = (index + 1) % capacity;
            }
            int shift = (index & 7) << 3;
            metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) (h & 0x7F) << shift);
            keys[index] = key;
            size++;
        }
        values[index] = value;
    }
}
