// Stand-in for androidx.collection.MutableIntObjectMap: IntTable with put and clear.
package collection;

import java.util.Arrays;

/**
 * Adds put and clear; slots are probed one at a time from hash % capacity, unlike the library's
 * masked eight-slot groups.
 */
public class MutableIntTable extends IntTable {

    public void put(int key, Object value) {
        int index = findIndex(key);
        if (index < 0) {
            if ((size + 1) * 8 > capacity * 7) {
                grow();
            }
            int h = hash(key);
            index = (h >>> 7) % capacity;
            while (control(index) != EMPTY) {
                index = (index + 1) % capacity;
            }
            setControl(index, h & 0x7F);
            keys[index] = key;
            size++;
        }
        values[index] = value;
    }

    public void clear() {
        Arrays.fill(metadata, ALL_EMPTY);
        Arrays.fill(values, null);
        size = 0;
    }

    private void grow() {
        long[] oldMetadata = metadata;
        int[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        init(oldCapacity * 2 + 1);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }
}
