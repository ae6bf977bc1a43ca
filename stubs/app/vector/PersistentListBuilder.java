// Stand-in for kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder (renamed
// app.vector.PersistentListBuilder): a mutable list laid out as a persistent vector. Up to 32 elements sit in tail
// with no root; past that, the first (size - 1) & -32 elements sit in a trie of 32-slot nodes (root, its depth
// given by shift / 5 + 1) and the rest in tail. The layout is made again after each change.
package app.vector;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class PersistentListBuilder extends AbstractList {
    public Object[] root;
    public Object[] tail;
    public int size;
    public int shift;
    private final ArrayList<Object> elements;

    public PersistentListBuilder(Collection start) {
        this.elements = new ArrayList<>(start);
        layout();
    }

    private void layout() {
        size = elements.size();
        if (size <= 32) {
            root = null;
            shift = 0;
            tail = Arrays.copyOf(elements.toArray(), 32);
            return;
        }
        int rootSize = (size - 1) & -32;
        List<Object[]> nodes = new ArrayList<>();
        for (int start = 0; start < rootSize; start += 32) {
            nodes.add(elements.subList(start, start + 32).toArray());
        }
        int levels = 0;
        while (nodes.size() > 1) {
            List<Object[]> parents = new ArrayList<>();
            for (int start = 0; start < nodes.size(); start += 32) {
                Object[] parent = new Object[32];
                for (int slot = 0; slot < 32 && start + slot < nodes.size(); slot++) {
                    parent[slot] = nodes.get(start + slot);
                }
                parents.add(parent);
            }
            nodes = parents;
            levels++;
        }
        root = nodes.get(0);
        shift = 5 * levels;
        tail = Arrays.copyOf(elements.subList(rootSize, size).toArray(), 32);
    }

    public int getModCount() {
        return modCount;
    }

    public int getSize() {
        return size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        return elements.get(index);
    }

    @Override
    public void add(int index, Object element) {
        elements.add(index, element);
        modCount++;
        layout();
    }

    @Override
    public boolean addAll(Collection collection) {
        boolean changed = elements.addAll(collection);
        if (changed) {
            modCount++;
            layout();
        }
        return changed;
    }

    public Object removeAt(int index) {
        Object removed = elements.remove(index);
        modCount++;
        layout();
        return removed;
    }

    @Override
    public Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public Object set(int index, Object element) {
        Object old = elements.set(index, element);
        layout();
        return old;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return new BuilderListIterator(this, index);
    }

    /** The list as it stands now; later changes to the builder do not reach it. */
    public PersistentList build() {
        return new VectorList(root, tail.clone(), size, shift);
    }
}
