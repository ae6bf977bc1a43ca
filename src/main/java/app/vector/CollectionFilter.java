/*
 * Wraps a collection as a one-argument function whose behaviour is picked by kind: a membership
 * test, or a retainAll applied to the argument.
 */
package app.vector;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;
import f7.q_2;

public final class CollectionFilter extends q_2 implements Function1 {
    public final Collection collection;
    public final int kind;

    public CollectionFilter(int kind, Collection collection) {
        super(1);
        this.kind = kind;
        this.collection = collection;
    }

    // Kinds 0 and 1 test membership; any other kind retains the collection's elements in the given list.
    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.collection.contains(element));
            case 1:
                return Boolean.valueOf(this.collection.contains(element));
            default:
                // Here the argument must be a List. The result is whether retainAll changed it:
                // [1, 2, 3] with the collection {2} becomes [2] and yields true.
                return Boolean.valueOf(((List) element).retainAll(this.collection));
        }
    }
}
