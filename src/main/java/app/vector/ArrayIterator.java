/*
 * Iterates in one of two modes chosen by kind. Kind 0 reads an Object[] by position, and kind 1
 * treats the stored object as the only element of a one-element list. Bounds come from
 * VectorIteratorBase through hasNext and hasPrevious, and each method throws
 * NoSuchElementException past either end.
 */
package app.vector;

import java.util.NoSuchElementException;

public final class ArrayIterator extends VectorIteratorBase {
    public final Object array;
    public final int kind;

    /**
     * i is the starting cursor and i2 the number of elements visible through the array.
     */
    public ArrayIterator(Object[] objArr, int i, int i2) {
        super(i, i2);
        this.kind = 0;
        this.array = objArr;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Post-increment, so the element at the old cursor is returned; for example,
                // cursor 2 returns array[2] and leaves the cursor at 3.
                int i = this.index;
                this.index = i + 1;
                return ((Object[]) this.array)[i];
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Kind 1 has no array to index, so it only moves the cursor and returns the single
                // stored object.
                this.index++;
                return this.array;
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                // Pre-decrement, so previous returns the element just before the cursor, the same
                // one the last next call returned.
                int i = this.index - 1;
                this.index = i;
                return ((Object[]) this.array)[i];
            default:
                if (!hasPrevious()) {
                    throw new NoSuchElementException();
                }
                this.index--;
                return this.array;
        }
    }

    // Iterator over a single element.
    public ArrayIterator(int i, Object obj) {
        super(i, 1);
        this.kind = 1;
        this.array = obj;
    }
}
