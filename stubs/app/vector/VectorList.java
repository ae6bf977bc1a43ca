// Stand-in for kotlinx.collections.immutable's PersistentVector and SmallPersistentVector (renamed
// app.vector.VectorList): an immutable list in the persistent vector layout of PersistentListBuilder; every change
// gives a new list, made through a builder.
package app.vector;

import java.util.ListIterator;

public final class VectorList extends PersistentList {
    private final Object[] root;
    private final Object[] tail;
    private final int size;
    private final int shift;

    public VectorList(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        int rootSize = root == null ? 0 : (size - 1) & -32;
        if (index >= rootSize) {
            return tail[index - rootSize];
        }
        Object[] node = root;
        for (int level = shift; level > 0; level -= 5) {
            node = (Object[]) node[(index >> level) & 31];
        }
        return node[index & 31];
    }

    @Override
    public ListIterator listIterator(int index) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        if (root == null) {
            return new ArrayIterator(tail, index, size);
        }
        return new TailedVectorIterator(root, tail, index, size, shift / 5 + 1);
    }

    /**
     * Each builder here copies every element into a new list, and each change lays the whole list
     * out again. So insertAt, append, removeMatching, removeAt and replaceAt copy all elements,
     * while the kotlinx.collections.immutable vector shares its unchanged nodes and copies only
     * what the change touches.
     */
    @Override
    public PersistentListBuilder builder() {
        return new PersistentListBuilder(this);
    }

    @Override
    public PersistentList insertAt(int index, Object element) {
        PersistentListBuilder builder = builder();
        builder.add(index, element);
        return builder.build();
    }

    @Override
    public PersistentList append(Object element) {
        PersistentListBuilder builder = builder();
        builder.add(size, element);
        return builder.build();
    }

    @Override
    public PersistentList removeMatching(CollectionFilter predicate) {
        PersistentListBuilder builder = builder();
        builder.removeIf(element -> Boolean.TRUE.equals(predicate.invoke(element)));
        return builder.build();
    }

    @Override
    public PersistentList removeAt(int index) {
        PersistentListBuilder builder = builder();
        builder.removeAt(index);
        return builder.build();
    }

    @Override
    public PersistentList replaceAt(int index, Object element) {
        PersistentListBuilder builder = builder();
        builder.set(index, element);
        return builder.build();
    }
}
