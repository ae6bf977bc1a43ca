/*
 * A mutable ListIterator over a PersistentListBuilder whose elements lie first in a trie under
 * root and then in a flat tail array. A LeafNodeIterator walks the trie part, and indices past it
 * map into tail. Writes go through the builder, after which the iterator re-reads size and
 * modCount and re-seats the trie iterator with reset. lastIteratorNextIndex holds the index of the
 * element last returned, or -1 when remove and set are not allowed.
 */
package app.vector;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class BuilderListIterator extends VectorIteratorBase {
    public LeafNodeIterator iterator;
    public final PersistentListBuilder builder;
    /**
     * Snapshot of the builder's modCount; any change to the builder not made through this iterator
     * makes the next call throw ConcurrentModificationException.
     */
    public int lastIteratorModCount;
    public int lastIteratorNextIndex;

    public BuilderListIterator(PersistentListBuilder persistentListBuilder, int i) {
        super(i, persistentListBuilder.size);
        this.builder = persistentListBuilder;
        this.lastIteratorModCount = persistentListBuilder.getModCount();
        this.lastIteratorNextIndex = -1;
        reset();
    }

    public final void checkForComodification() {
        if (this.lastIteratorModCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        // The cursor is at the insertion point, so the new element goes just before the cursor and
        // the cursor moves past it.
        checkForComodification();
        int i = this.index;
        PersistentListBuilder persistentListBuilder = this.builder;
        persistentListBuilder.add(i, obj);
        this.index++;
        this.size = persistentListBuilder.getSize();
        this.lastIteratorModCount = persistentListBuilder.getModCount();
        // Clearing to -1 makes a remove or set straight after add throw IllegalStateException.
        this.lastIteratorNextIndex = -1;
        reset();
    }

    // Re-seats the trie iterator on the builder's current root; null when there is no root.
    public final void reset() {
        PersistentListBuilder persistentListBuilder = this.builder;
        Object[] objArr = persistentListBuilder.root;
        if (objArr == null) {
            this.iterator = null;
            return;
        }
        // The trie holds the largest multiple of 32 strictly below size. For size 70, 69 & -32 =
        // 64, so indices 0 to 63 are in the trie and 64 to 69 in tail.
        int i = (persistentListBuilder.size - 1) & -32;
        int i2 = this.index;
        if (i2 > i) {
            i2 = i;
        }
        // Depth counts one level per 5 bits of shift plus the leaf level, so shift 5 gives depth
        // 2.
        int i3 = (persistentListBuilder.shift / 5) + 1;
        LeafNodeIterator leafNodeIterator = this.iterator;
        if (leafNodeIterator == null) {
            this.iterator = new LeafNodeIterator(objArr, i2, i, i3);
            return;
        }
        leafNodeIterator.index = i2;
        leafNodeIterator.size = i;
        leafNodeIterator.depth = i3;
        // The path array is only grown, never shrunk, so a reused iterator can keep a longer path
        // than it needs.
        if (leafNodeIterator.path.length < i3) {
            leafNodeIterator.path = new Object[i3];
        }
        leafNodeIterator.path[0] = objArr;
        // At the trie's end, for example index 64 of 64, it seeks to 63 and marks atEnd so the
        // next previous call returns element 63.
        boolean z = i2 == i;
        leafNodeIterator.atEnd = z;
        leafNodeIterator.seek(i2 - (z ? 1 : 0), 1);
    }

    @Override // java.util.ListIterator
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastIteratorNextIndex = i;
        LeafNodeIterator leafNodeIterator = this.iterator;
        PersistentListBuilder persistentListBuilder = this.builder;
        // With no root, every element is in tail and the cursor indexes it directly.
        if (leafNodeIterator == null) {
            Object[] objArr = persistentListBuilder.tail;
            this.index = i + 1;
            return objArr[i];
        }
        if (leafNodeIterator.hasNext()) {
            this.index++;
            return leafNodeIterator.next();
        }
        Object[] objArr2 = persistentListBuilder.tail;
        int i2 = this.index;
        this.index = i2 + 1;
        // Past the trie, the tail offset is the cursor minus the trie size, so index 66 with a
        // trie of 64 reads tail[2].
        return objArr2[i2 - leafNodeIterator.size];
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastIteratorNextIndex = i - 1;
        LeafNodeIterator leafNodeIterator = this.iterator;
        PersistentListBuilder persistentListBuilder = this.builder;
        if (leafNodeIterator == null) {
            Object[] objArr = persistentListBuilder.tail;
            int i2 = i - 1;
            this.index = i2;
            return objArr[i2];
        }
        int i3 = leafNodeIterator.size;
        // A cursor beyond the trie size means the previous element is in tail; a cursor of 66 with
        // a trie of 64 returns tail[1].
        if (i > i3) {
            Object[] objArr2 = persistentListBuilder.tail;
            int i4 = i - 1;
            this.index = i4;
            return objArr2[i4 - i3];
        }
        this.index = i - 1;
        return leafNodeIterator.previous();
    }

    @Override // java.util.ListIterator
    public final void remove() {
        checkForComodification();
        int i = this.lastIteratorNextIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentListBuilder persistentListBuilder = this.builder;
        persistentListBuilder.removeAt(i);
        int i2 = this.lastIteratorNextIndex;
        // After next the removed index is below the cursor, so the cursor steps back one. After
        // previous it equals the cursor, which stays where it is.
        if (i2 < this.index) {
            this.index = i2;
        }
        this.size = persistentListBuilder.getSize();
        this.lastIteratorModCount = persistentListBuilder.getModCount();
        this.lastIteratorNextIndex = -1;
        reset();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        checkForComodification();
        int i = this.lastIteratorNextIndex;
        if (i == -1) {
            throw new IllegalStateException();
        }
        PersistentListBuilder persistentListBuilder = this.builder;
        // Size does not change here, and lastIteratorNextIndex is kept, so set can be called again
        // on the same element. reset re-seats the trie iterator on the builder's root as it stands
        // after the write.
        persistentListBuilder.set(i, obj);
        this.lastIteratorModCount = persistentListBuilder.getModCount();
        reset();
    }
}
