/*
 * Forwards a stored y1.p_2, the enabled flag and a u1.d_2 content to TypefaceFactory.cardSection
 * each time g is called with an m1.o_2, and returns q6.c0_2.a.
 */
package app.ui3;

import app.typeface.TypefaceFactory;

public final class ToggleSectionLambda implements e7.e_2 {
    public final y1.p_2 _state;
    public final boolean enabled;
    public final u1.d_2 _content;
    public final int _default;
    public final int defaultsMask;

    public ToggleSectionLambda(y1.p_2 modifier, boolean enabled, u1.d_2 content, int changed, int defaults) {
        this._state = modifier;
        this.enabled = enabled;
        this._content = content;
        this._default = changed;
        this.defaultsMask = defaults;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        m1.o_2 composer = (m1.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags gain their lowest bit before m1.b_2.v, so 6 becomes 7. The defaultsMask
        // value goes through unchanged as the last argument.
        int changedFlags = m1.b_2.v(this._default | 1);
        TypefaceFactory.cardSection(this._state, this.enabled, this._content, composer, changedFlags, this.defaultsMask);
        return q6.c0_2.a;
    }
}
