// Stand-in for androidx.collection.MutableScatterSet (obfuscated s0.i0_2): a = add, l = remove,
// g = isEmpty.
package s0;

import java.util.LinkedHashSet;

public class i0_2 {

    private final LinkedHashSet<Object> elements = new LinkedHashSet<>();

    public boolean a(Object element) {
        return elements.add(element);
    }

    public boolean l(Object element) {
        return elements.remove(element);
    }

    public boolean g() {
        return elements.isEmpty();
    }
}
