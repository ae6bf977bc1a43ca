/*
 * A read-only list iterator over a trie root plus a flat tail array. A LeafNodeIterator walks the
 * trie part, and positions at or beyond its size read tail at an offset equal to that size.
 */
package app.vector;

import java.util.NoSuchElementException;

public final class TailedVectorIterator extends VectorIteratorBase {
    public final Object[] tail;
    public final LeafNodeIterator root;

    public TailedVectorIterator(Object[] objArr, Object[] objArr2, int i, int i2, int i3) {
        super(i, i2);
        this.tail = objArr2;
        // The trie holds the largest multiple of 32 strictly below the size. For size 33 it holds
        // 32 elements and tail holds 1; for size 32, 31 & -32 = 0, so all 32 are in tail.
        int i4 = (i2 - 1) & -32;
        // The starting index is clamped to the trie size, so a cursor that starts in tail begins
        // the trie iterator at its end.
        this.root = new LeafNodeIterator(objArr, i > i4 ? i4 : i, i4, i3);
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        LeafNodeIterator leafNodeIterator = this.root;
        if (leafNodeIterator.hasNext()) {
            this.index++;
            return leafNodeIterator.next();
        }
        int i = this.index;
        this.index = i + 1;
        // Once the trie is exhausted, index 33 with a trie of 32 reads tail[1].
        return this.tail[i - leafNodeIterator.size];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        LeafNodeIterator leafNodeIterator = this.root;
        int i2 = leafNodeIterator.size;
        // Only cursors beyond the trie size step back within tail; a cursor equal to the trie size
        // steps back into the trie.
        if (i > i2) {
            int i3 = i - 1;
            this.index = i3;
            return this.tail[i3 - i2];
        }
        this.index = i - 1;
        return leafNodeIterator.previous();
    }
}
