package app.serial;

/**
 * A small one-argument lambda group; kind 7 is a tap callback that does nothing, so a tap on a
 * sheet or card is consumed there instead of reaching the scrim below.
 */
public final class z0_2 implements e7.c_2 {
    public final int kind;

    public z0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object position) {
        return q6.c0_2.a;
    }
}
