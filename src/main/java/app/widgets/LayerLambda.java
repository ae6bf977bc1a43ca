package app.widgets;

/**
 * A graphicsLayer block that scales the layer by scale in both directions (app.ui3.ConstrainedBoxContent,
 * kind 2: the onboarding art drawn at its width, then fitted to the box).
 */
public final class LayerLambda implements e7.c_2 {
    public final int kind;
    public final float scale;

    public LayerLambda(int kind, float scale) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public Object h(Object layer) {
        f2.g0_2 scope = (f2.g0_2) layer;
        scope.setScaleX(scale);
        scope.setScaleY(scale);
        return q6.c0_2.a;
    }
}
