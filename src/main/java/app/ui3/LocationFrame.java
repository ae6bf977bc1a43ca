package app.ui3;

/**
 * The layer block of a server row of the onboarding art (kind 3): it fades in with the row's appear animation
 * and slides up by px while it does.
 */
public final class LocationFrame implements e7.c_2 {
    public final LocationState server;
    public final float px;
    public final int kind;

    public LocationFrame(LocationState server, float px, int kind) {
        this.server = server;
        this.px = px;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope) {
        f2.g0_2 layer = (f2.g0_2) scope;
        float shown = ((Number) server.onAlpha.d()).floatValue();
        layer.setAlpha(shown);
        layer.setTranslationY((1.0F - shown) * px);
        return q6.c0_2.a;
    }
}
