package app.ui3;

/** The layer block of the onboarding art's server list (kind 1): its alpha, and its shift down by shift x 24dp. */
public final class ListLayerBlock implements e7.c_2 {
    public final u3.c_2 density;
    public final m1.k2_2 alpha;
    public final m1.k2_2 shift;
    public final int kind;

    public ListLayerBlock(u3.c_2 density, m1.k2_2 alpha, m1.k2_2 shift, int kind) {
        this.density = density;
        this.alpha = alpha;
        this.shift = shift;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        f2.g0_2 layer = (f2.g0_2) scope;
        layer.setAlpha(((Number) alpha.getValue()).floatValue());
        layer.setTranslationY(((Number) shift.getValue()).floatValue() * density.x(24));
        return q6.c0_2.a;
    }
}
