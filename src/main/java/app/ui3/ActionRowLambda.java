/*
 * Forwards a stored title, detail, link and e7.a_2 handler to AbstractValueDecoder.ActionRow each
 * time g is called with an m1.o_2 as its first argument, and returns q6.c0_2.a.
 */
package app.ui3;

import app.config.AbstractValueDecoder;

public final class ActionRowLambda implements e7.e_2 {
    public final String _title;
    public final String _detail;
    public final String _link;
    public final e7.a_2 _state;
    public final int _default;

    public ActionRowLambda(String title, String detail, String link, e7.a_2 onClick, int changed) {
        this._title = title;
        this._detail = detail;
        this._link = link;
        this._state = onClick;
        this._default = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        m1.o_2 composer = (m1.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags stored at construction get their lowest bit set before m1.b_2.v runs, so a
        // stored 4 is passed as 5. The second argument is only cast to Integer, so a value of any
        // other type throws ClassCastException.
        int changedFlags = m1.b_2.v(this._default | 1);
        AbstractValueDecoder.ActionRow(this._title, this._detail, this._link, this._state, composer, changedFlags);
        return q6.c0_2.a;
    }
}
