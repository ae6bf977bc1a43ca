package j6;

/** The keyboard's search action of the search field (kind 1): runs onSearch. */
public final class n0_2 implements e7.c_2 {
    public final e7.a_2 onSearch;
    public final int kind;

    public n0_2(e7.a_2 onSearch, int kind) {
        this.onSearch = onSearch;
        this.kind = kind;
    }

    @Override
    public Object h(Object keyboardActionScope) {
        onSearch.a();
        return q6.c0_2.a;
    }
}
