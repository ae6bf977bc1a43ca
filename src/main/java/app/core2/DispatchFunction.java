package app.core2;

/**
 * A Function0 over a captured object, by kind: 2 gives the translation table that registered
 * itself (TranslationTable's constructor).
 */
public final class DispatchFunction implements e7.a_2 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        return target;
    }
}
