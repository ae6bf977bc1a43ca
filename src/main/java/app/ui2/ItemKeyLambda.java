package app.ui2;

/**
 * The key of a lazy list item by index: key applied to items[index]. Kind 21 is the only kind
 * used.
 */
public final class ItemKeyLambda implements e7.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 key;
    public final Object items;

    public ItemKeyLambda(int kind, kotlin.jvm.functions.Function1 key, Object items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object h(Object index) {
        return key.invoke(((java.util.List) items).get((Integer) index));
    }
}
