// Stand-in for androidx.collection.MutableObjectList (obfuscated s0.d0_2): f = indexOf, a = add.
package s0;

import java.util.ArrayList;

/**
 * Keeps its elements in an ArrayList; f, a, remove, getSize and get all delegate to it.
 */
public class d0_2 {

    private final ArrayList<Object> elements = new ArrayList<>();

    public d0_2() {
    }

    public d0_2(int initialCapacity) {
        elements.ensureCapacity(initialCapacity);
    }

    public int f(Object element) {
        return elements.indexOf(element);
    }

    public boolean a(Object element) {
        return elements.add(element);
    }

    public boolean remove(Object element) {
        return elements.remove(element);
    }

    public int getSize() {
        return elements.size();
    }

    public Object get(int index) {
        return elements.get(index);
    }
}
