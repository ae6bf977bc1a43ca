package app.ui2;

/**
 * The draw-cache block of OverlayKt.softShadow: a blurred shadow of color behind the content,
 * offset by (offsetX, offsetY) and grown by spread. Draw blocks are kept, not run, so it holds its
 * arguments and draws nothing.
 */
public final class SoftShadowDrawer implements e7.c_2 {
    public final float radius;
    public final float zero;
    public final float offsetY;
    public final float spread;
    public final float offsetX;
    public final long color;

    public SoftShadowDrawer(float radius, float zero, float offsetY, float spread, float offsetX, long color) {
        this.radius = radius;
        this.zero = zero;
        this.offsetY = offsetY;
        this.spread = spread;
        this.offsetX = offsetX;
        this.color = color;
    }

    @Override
    public Object h(Object cacheScope) {
        return q6.c0_2.a;
    }
}
