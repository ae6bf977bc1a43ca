/*
 * Abstract base for a list type that declares update operations returning a PersistentList, and
 * builds its read helpers on indexOf and listIterator. contains is indexOf != -1, containsAll
 * repeats contains for each element, and both iterator forms start listIterator at 0. appendAll is
 * the one update implemented here: it fills a builder from the collection and returns the built
 * list.
 */
package app.vector;

import kotlin.collections.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import views.SubList;

public abstract class PersistentList extends AbstractList implements List, Collection, KMappedMarker {
    public abstract PersistentList insertAt(int index, Object element);

    public abstract PersistentList append(Object element);

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument collection returns true without iterating, even when this list is
        // empty.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        // Stops at the first missing element, so the cost is one indexOf scan for each element
        // checked.
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (!contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * All elements are added to a single builder before one build call, rather than through one
     * append per element.
     */
    public PersistentList appendAll(Collection collection) {
        PersistentListBuilder persistentListBuilder = builder();
        persistentListBuilder.addAll(collection);
        return persistentListBuilder.build();
    }

    public abstract PersistentListBuilder builder();

    public abstract PersistentList removeMatching(CollectionFilter predicate);

    public abstract PersistentList removeAt(int index);

    public abstract PersistentList replaceAt(int index, Object element);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /**
     * The returned SubList keeps this list as its backing list, with i as the start and i2 as the
     * end.
     */
    @Override
    public final List subList(int i, int i2) {
        return new SubList(this, i, i2);
    }

    public PersistentList() {
        super();
    }
}
