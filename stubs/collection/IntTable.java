// Stand-in for androidx.collection.IntObjectMap: an open-addressing table laid out as the callers scan it.
// metadata = control bytes, eight to a long (a byte below 0x80 marks a used slot, 0x80 an empty one; one
// extra long closes the array), keys and values = the slots. The capacity is 2^n - 1 slots.
package collection;

import java.util.Arrays;

public class IntTable {

    static final long EMPTY = 0x80L;
    static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] metadata;
    public int[] keys;
    public Object[] values;
    int capacity;
    int size;

    public IntTable() {
        init(7);
    }

    final void init(int capacity) {
        this.capacity = capacity;
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, ALL_EMPTY);
        keys = new int[capacity];
        values = new Object[capacity];
        size = 0;
    }

    static int hash(int key) {
        int h = key * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    final long control(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    final void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    /** The slot holding the key, or -1. */
    final int findIndex(int key) {
        int h = hash(key);
        int index = (h >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long control = control(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control == (h & 0x7F) && keys[index] == key) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        return -1;
    }

    public int getSize() {
        return size;
    }

    public boolean contains(int key) {
        return findIndex(key) >= 0;
    }

    public Object get(int key) {
        int index = findIndex(key);
        return index < 0 ? null : values[index];
    }
}
