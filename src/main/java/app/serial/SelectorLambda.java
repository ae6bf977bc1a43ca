package app.serial;

/**
 * The default values of the app's CompositionLocals, by kind: 8 the Localizer (none without a
 * provider), 13 reduce motion (off), 14 the font scale (1); 6 the root screen's saved flag (a
 * MutableState, false at first); 7 the app's no-op click (Unit).
 */
public final class SelectorLambda implements e7.a_2 {
    public final int kind;

    public SelectorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (this.kind) {
            case 6:
                return m1.b_2.p(Boolean.FALSE);
            case 7:
                return q6.c0_2.a;
            case 8:
                throw new IllegalStateException("No Localizer provided");
            case 13:
                return Boolean.FALSE;
            default:
                return 1.0F;
        }
    }
}
