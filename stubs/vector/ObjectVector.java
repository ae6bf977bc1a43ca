// Stand-in for androidx.compose.runtime.collection.MutableVector: content = the backing array, size = how many
// of its slots are used.
package vector;

import java.util.Arrays;

public class ObjectVector {

    public Object[] content = new Object[16];
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
