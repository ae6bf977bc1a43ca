// Stand-in for androidx.collection.ScatterMap (obfuscated s0.z_2): an open-addressing hash map laid out
// as the callers read it. a = control bytes, eight to a long (a byte below 0x80 marks an occupied slot,
// 0x80 an empty one, 0xFE a deleted one; one extra long closes the array), b = keys, c = values.
// The capacity is 2^n - 1 slots.
package s0;

public class z_2 {

    static final long EMPTY = 0x80L;
    static final long DELETED = 0xFEL;

    public long[] a;
    public Object[] b;
    public Object[] c;
    int capacity;
    int size;
    int deleted;

    public z_2() {
        init(7);
    }

    final void init(int capacity) {
        this.capacity = capacity;
        int words = (capacity + 15) / 8;
        a = new long[words];
        java.util.Arrays.fill(a, 0x8080808080808080L);
        b = new Object[capacity];
        c = new Object[capacity];
        size = 0;
        deleted = 0;
    }

    static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    final long control(int index) {
        return (a[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    final void setControl(int index, long value) {
        int shift = (index & 7) << 3;
        a[index >> 3] = (a[index >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    /** The slot holding the key, or -1. */
    final int findIndex(Object key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        int index = (h >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long control = control(index);
            if (control == EMPTY) {
                return -1;
            }
            if (control == h2 && java.util.Objects.equals(b[index], key)) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        return -1;
    }

    public int getSize() {
        return size;
    }

    /** get */
    public Object g(Object key) {
        int index = findIndex(key);
        return index < 0 ? null : c[index];
    }

    public boolean containsKey(Object key) {
        return findIndex(key) >= 0;
    }

    /** clear: every slot empty again (FunctionAdapter case 12 clears its map of key presses). */
    public void a() {
        java.util.Arrays.fill(a, 0x8080808080808080L);
        java.util.Arrays.fill(b, null);
        java.util.Arrays.fill(c, null);
        size = 0;
        deleted = 0;
    }
}
