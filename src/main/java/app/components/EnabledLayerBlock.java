package app.components;

/** Layer blocks by kind and a flag: 7 dims a disabled control (alpha 0.5 while not enabled). */
public final class EnabledLayerBlock implements e7.c_2 {
    public final int kind;
    public final boolean enabled;

    public EnabledLayerBlock(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public Object h(Object scope) {
        ((f2.g0_2) scope).setAlpha(enabled ? 1.0F : 0.5F);
        return q6.c0_2.a;
    }
}
