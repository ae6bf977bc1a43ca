// Stand-in for androidx.collection.MutableScatterMap (obfuscated s0.h0_2): f = findInsertIndex (the
// key's slot, or ~slot of a new slot whose key and value the caller writes into b and c), j = remove,
// k = removeValueAt.
package s0;

public class h0_2 extends z_2 {

    public h0_2() {
        super();
    }

    /** findInsertIndex */
    public int f(Object key) {
        int found = findIndex(key);
        if (found >= 0) {
            return found;
        }
        if ((size + deleted + 1) * 8 > capacity * 7) {
            grow();
        }
        int h = hash(key);
        int index = (h >>> 7) % capacity;
        while (true) {
            long control = control(index);
            if (control == EMPTY || control == DELETED) {
                if (control == DELETED) {
                    deleted--;
                }
                setControl(index, h & 0x7F);
                size++;
                return ~index;
            }
            index = (index + 1) % capacity;
        }
    }

    public void put(Object key, Object value) {
        int index = f(key);
        if (index < 0) {
            index = ~index;
            b[index] = key;
        }
        c[index] = value;
    }

    /** remove: the value the key had, or null. */
    public Object j(Object key) {
        int index = findIndex(key);
        return index < 0 ? null : k(index);
    }

    /** removeValueAt */
    public Object k(int index) {
        Object old = c[index];
        setControl(index, DELETED);
        b[index] = null;
        c[index] = null;
        size--;
        deleted++;
        return old;
    }

    private void grow() {
        long[] oldControls = a;
        Object[] oldKeys = b;
        Object[] oldValues = c;
        int oldCapacity = capacity;
        init(size * 8 > oldCapacity * 3 ? oldCapacity * 2 + 1 : oldCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (((oldControls[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }
}
