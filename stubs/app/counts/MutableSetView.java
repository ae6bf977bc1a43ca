// Stand-in for androidx.collection's MutableSet view of a scatter set as the code names it
// (app.counts.MutableSetView): the set's elements; an element may be removed while iterating.
package app.counts;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class MutableSetView extends AbstractSet {
    private final Set set;

    public MutableSetView(Set set) {
        this.set = set;
    }

    /** Iterates over a copy, so remove(element) during the iteration is allowed. */
    @Override
    public Iterator iterator() {
        return new ArrayList(set).iterator();
    }

    @Override
    public boolean remove(Object element) {
        return set.remove(element);
    }

    @Override
    public int size() {
        return set.size();
    }
}
