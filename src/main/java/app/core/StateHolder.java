/*
 * Mutable holder that pairs a w0_2 state with an enabled flag written by FlagLambda, a
 * copy-on-write listener list cancelled by ReleaseTask, and an optional callback that FlagLambda
 * runs.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import m1.w0_2;

import java.util.concurrent.CopyOnWriteArrayList;

public final class StateHolder {
    public final w0_2 state;

    public boolean enabled;

    public final CopyOnWriteArrayList listeners;

    public Function0 callback;

    public StateHolder(boolean flag, w0_2 state) {
        this.state = state;
        this.enabled = flag;
        this.listeners = new CopyOnWriteArrayList();
    }
}
