package app.ui2;

/** Layer blocks reading an animated float by kind: 2 scales the layer by it (the pressed add button). */
public final class AnimatedAlpha implements e7.c_2 {
    public final m1.k2_2 value;
    public final int kind;

    public AnimatedAlpha(m1.k2_2 value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        f2.g0_2 layer = (f2.g0_2) scope;
        float v = ((Number) value.getValue()).floatValue();
        if (kind == 2) {
            layer.setScaleX(v);
            layer.setScaleY(v);
        } else {
            layer.setAlpha(v);
        }
        return q6.c0_2.a;
    }
}
