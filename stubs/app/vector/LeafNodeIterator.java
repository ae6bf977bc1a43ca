// Stand-in for kotlinx.collections.immutable.implementations.immutableList.TrieIterator (renamed
// app.vector.LeafNodeIterator): walks the elements held in a trie of 32-slot nodes of the given depth. path[0] is the
// root, path[depth - 1] the leaf holding the element at index (or, when atEnd, the last element).
package app.vector;

import java.util.NoSuchElementException;

public final class LeafNodeIterator extends VectorIteratorBase {
    public int depth;
    public Object[] path;
    public boolean atEnd;

    public LeafNodeIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.depth = depth;
        this.path = new Object[depth];
        this.path[0] = root;
        this.atEnd = index == size;
        seek(index - (atEnd ? 1 : 0), 1);
    }

    /** Fills path from level start down to the leaf that holds the element at position. */
    public final void seek(int position, int start) {
        for (int level = start; level < depth; level++) {
            int shift = 5 * (depth - level);
            path[level] = ((Object[]) path[level - 1])[(position >> shift) & 31];
        }
    }

    private Object leafElement() {
        return ((Object[]) path[depth - 1])[index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object element = leafElement();
        index++;
        if (index == size) {
            atEnd = true;
        } else if ((index & 31) == 0) {
            seek(index, 1);
        }
        return element;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        if (atEnd) {
            atEnd = false;
        } else if ((index & 31) == 31) {
            seek(index, 1);
        }
        return leafElement();
    }
}
