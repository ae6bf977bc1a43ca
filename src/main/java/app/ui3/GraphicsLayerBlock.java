/*
 * Sets animated properties on the layer object passed in as obj, choosing the behaviour by kind,
 * and always returns the shared unit value.
 */
package app.ui3;

public final class GraphicsLayerBlock implements e7.c_2 {
    public final int kind;
    public final v0.c_2 progress;
    public final u3.c_2 density;

    public GraphicsLayerBlock(v0.c_2 progress, u3.c_2 density, int kind) {
        this.kind = kind;
        this.progress = progress;
        this.density = density;
    }

    /**
     * With p as progress.d(), kind 0 sets a to p and sets s to density.b() times (1 - p) * 12. For
     * example, p = 0.25 gives 0.75 * 12 = 9 times density.b(). Kind 1 and every other kind set r
     * to density.b() times p, so those branches behave the same.
     */
    @Override
    public final Object h(Object obj) {
        int kind = this.kind;
        f2.g0_2 layer = (f2.g0_2) obj;
        switch (kind) {
            case 0:
                {
                    f7.p_2.e(layer, "$this$graphicsLayer");
                    v0.c_2 animatable = progress;
                    layer.a(((Number) animatable.d()).floatValue());
                    // At p = 1 the factor is 0, so s reaches zero when progress completes, and a p
                    // above 1 makes the factor negative.
                    float f = (1 - ((Number) animatable.d()).floatValue()) * 12;
                    layer.s(density.b() * f);
                    break;
                }
            case 1:
                {
                    f7.p_2.e(layer, "$this$graphicsLayer");
                    float floatValue = ((Number) progress.d()).floatValue();
                    layer.r(density.b() * floatValue);
                    break;
                }
            default:
                {
                    f7.p_2.e(layer, "$this$graphicsLayer");
                    float floatValue = ((Number) progress.d()).floatValue();
                    layer.r(density.b() * floatValue);
                    break;
                }
        }
        return q6.c0_2.a;
    }
}
