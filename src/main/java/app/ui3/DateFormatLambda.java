/*
 * Passes a LogEntry, a SimpleDateFormat and two booleans to PingComposablesKt.LogEntryRow each
 * time g is called with an m1.o_2, and returns q6.c0_2.a.
 */
package app.ui3;

import java.text.SimpleDateFormat;
import app.subscription.JsonBuilders;
import app.subscriptions.LogEntry;

public final class DateFormatLambda implements e7.e_2 {
    public final LogEntry settings;
    public final SimpleDateFormat _content;
    public final boolean _state;
    public final boolean enabled;

    public DateFormatLambda(LogEntry entry, SimpleDateFormat simpleDateFormat, boolean state, boolean enabled, int changed) {
        this.settings = entry;
        this._content = simpleDateFormat;
        this._state = state;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        m1.o_2 composer = (m1.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are always built from the constant 1, not from the second argument. That
        // argument is only cast to Integer, so a value of another type throws ClassCastException.
        int changedFlags = m1.b_2.v(1);
        app.subscription.PingComposablesKt.LogEntryRow(this.settings, this._content, this._state, this.enabled, composer, changedFlags);
        return q6.c0_2.a;
    }
}
