/*
 * Pairs a Location with two v0.d_2.a values and an m1.b_2.p value, all built from the initial
 * visible flag; visible gives 1.0f, otherwise 0.0f.
 */
package app.ui3;

public final class LocationState {

    public final Location location;

    public final v0.c_2 onAlpha;

    public final v0.c_2 offAlpha;

    public final m1.e1_2 visibleState;

    public LocationState(Location location, boolean visible) {
        f7.p_2.e(location, "location");
        this.location = location;
        this.onAlpha = v0.d_2.a(visible ? 1.0f : 0.0f);
        this.offAlpha = v0.d_2.a(!visible ? 0.0f : 1.0f);
        this.visibleState = m1.b_2.p(visible);
    }
}
