// Stand-in for a growable list of the library code made with an initial capacity (named containers.CapacityList
// where it is used).
package containers;

import java.util.ArrayList;

public final class CapacityList extends ArrayList<Object> {

    public CapacityList(int capacity) {
        super(capacity);
    }
}
