// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (named lists.SingleLists where it is used).
package lists;

import java.util.List;

public final class SingleLists {

    private SingleLists() {
    }

    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
