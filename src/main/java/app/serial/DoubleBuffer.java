/*
 * Grows a double array on demand and exposes its first count values: ensureCapacity at least
 * doubles the backing array, and toArray returns a copy cut to count.
 */
package app.serial;

import java.util.Arrays;

public final class DoubleBuffer extends PrimitiveArrayBuffer {
    public double[] data;
    public int count;

    @Override
    public final Object toArray() {
        double[] result = Arrays.copyOf(data, count);
        f7.p_2.d(result, "copyOf(...)");
        return result;
    }

    @Override
    public final void ensureCapacity(int min) {
        if (data.length < min) {
            int newSize = data.length * 2;
            // Length 4 needing 10 grows to 10.
            if (min >= newSize) newSize = min;
            data = Arrays.copyOf(data, newSize);
            f7.p_2.d(data, "copyOf(...)");
        }
    }

    @Override public final int size() { return count; }
}
