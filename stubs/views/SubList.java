// Stand-in for kotlinx.collections.immutable's ImmutableList.SubList (renamed views.SubList): a read-only view of the
// elements fromIndex until toIndex of a list.
package views;

import java.util.AbstractList;
import java.util.List;

public final class SubList extends AbstractList {
    private final List source;
    private final int fromIndex;
    private final int toIndex;

    public SubList(List source, int fromIndex, int toIndex) {
        // Here fromIndex above toIndex throws IndexOutOfBoundsException, whereas the library's
        // range check throws IllegalArgumentException in that case.
        if (fromIndex < 0 || toIndex > source.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + source.size());
        }
        this.source = source;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size());
        }
        return source.get(fromIndex + index);
    }

    @Override
    public int size() {
        return toIndex - fromIndex;
    }

    @Override
    public List subList(int from, int to) {
        return new SubList(this, from, to);
    }
}
