package app.core;

import app.runtime.Function0;
import app.state.MutableState;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the enabled flag, listeners cancelled by ReleaseTask kind 0, and an optional callback.
 */
public final class StateHolder {
    public final MutableState state;

    public boolean enabled;

    /**
     * Copy-on-write, so a dispose pass iterates over a snapshot.
     */
    public final CopyOnWriteArrayList listeners;

    public Function0 callback;

    public StateHolder(boolean flag, MutableState state) {
        this.state = state;
        this.enabled = flag;
        this.listeners = new CopyOnWriteArrayList();
    }
}
