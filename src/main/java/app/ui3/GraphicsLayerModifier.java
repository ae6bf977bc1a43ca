/*
 * Passes a float to layerScope.g: the alphaState value when visible is true and dimmed is false,
 * and 0.0f otherwise. In the 0.0f case alphaState is not read at all.
 */
package app.ui3;

public final class GraphicsLayerModifier implements e7.c_2 {

    public final boolean visible;

    public final boolean dimmed;

    public final m1.k2_2 alphaState;

    public GraphicsLayerModifier(boolean visible, boolean dimmed, v0.c0_2 alpha) {
        this.visible = visible;
        this.dimmed = dimmed;
        this.alphaState = alpha;
    }

    @Override
    public final Object h(Object obj) {
        f2.g0_2 layerScope = (f2.g0_2) obj;
        f7.p_2.e(layerScope, "$this$graphicsLayer");
        layerScope.g(this.visible && !this.dimmed ? ((Number) this.alphaState.getValue()).floatValue() : 0.0f);
        return q6.c0_2.a;
    }
}
