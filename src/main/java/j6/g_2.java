package j6;

/** The semantics block of the search field (kind 2): its content description. */
public final class g_2 implements e7.c_2 {
    public final String description;
    public final int kind;

    public g_2(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object h(Object receiver) {
        ((f3.i_2) receiver).set(f3.o_2.a, description);
        return q6.c0_2.a;
    }
}
