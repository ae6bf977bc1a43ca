// Stand-in for kotlinx.collections.immutable.internal.AbstractListIterator (renamed app.vector.VectorIteratorBase): a
// read-only list iterator with its cursor (index) and the number of elements (size).
package app.vector;

import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class VectorIteratorBase implements ListIterator, KMappedMarker {
    public int index;
    public int size;

    public VectorIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
