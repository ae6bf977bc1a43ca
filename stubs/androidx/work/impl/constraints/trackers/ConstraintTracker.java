// Stand-in for androidx.work.impl.constraints.trackers.ConstraintTracker: follows one piece of system state
// (e) and tells its listeners (d) when it changes. c = the lock; a() = read the state now, c() = start
// following it, d() = stop; b = set the state.
package androidx.work.impl.constraints.trackers;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {

    /** Told of each new state (a). */
    public interface Listener {
        void a(Object state);
    }

    public final Object c = new Object();
    public final LinkedHashSet<Listener> d = new LinkedHashSet<>();
    public Object e;

    public abstract Object a();

    public abstract void c();

    public abstract void d();

    public void b(Object state) {
        ArrayList<Listener> listeners;
        synchronized (c) {
            if (e != null && e.equals(state)) {
                return;
            }
            e = state;
            listeners = new ArrayList<>(d);
        }
        for (Listener listener : listeners) {
            listener.a(state);
        }
    }

    /** Drops the listener; tracking stops with the last one. */
    public void removeListener(Listener listener) {
        synchronized (c) {
            if (d.remove(listener) && d.isEmpty()) {
                d();
            }
        }
    }
}
