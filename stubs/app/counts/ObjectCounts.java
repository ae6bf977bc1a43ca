// Stand-in for androidx.collection's MutableObjectIntMap as the code names it (app.counts.ObjectCounts): an int per
// key; indexOf(key) gives the key's slot (negative when absent) and values[slot] its int.
package app.counts;

import java.util.Arrays;
import java.util.HashMap;

public final class ObjectCounts {
    public int[] values = new int[8];
    private final HashMap<Object, Integer> slots = new HashMap<>();

    public void clear() {
        slots.clear();
    }

    public int indexOf(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? -1 : slot;
    }

    /** set(key, value): stores the value for the key. */
    public void set(int value, Object key) {
        int slot = indexOf(key);
        if (slot < 0) {
            slot = slots.size();
            if (slot == values.length) {
                values = Arrays.copyOf(values, slot * 2);
            }
            slots.put(key, slot);
        }
        values[slot] = value;
    }
}
