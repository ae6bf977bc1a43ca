// Stand-in for androidx.lifecycle.LifecycleRegistry (obfuscated androidx.lifecycle.v_2): keeps the
// owner's state and tells its observers of each event (d = handleLifecycleEvent).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class v_2 {

    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    private final t_2 owner;
    private final List<LifecycleEventObserver> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public v_2(t_2 owner) {
        this.owner = owner;
    }

    public State getCurrentState() {
        return state;
    }

    /** Adds the observer and tells it the events up to the current state. */
    public void addObserver(LifecycleEventObserver observer) {
        // A repeat add is kept and doubles events, whereas LifecycleRegistry ignores it.
        observers.add(observer);
        if (state == State.DESTROYED) {
            return;
        }
        if (state.compareTo(State.CREATED) >= 0) observer.onStateChanged(owner, n_2.ON_CREATE);
        if (state.compareTo(State.STARTED) >= 0) observer.onStateChanged(owner, n_2.ON_START);
        if (state.compareTo(State.RESUMED) >= 0) observer.onStateChanged(owner, n_2.ON_RESUME);
    }

    public void removeObserver(LifecycleEventObserver observer) {
        observers.remove(observer);
    }

    /** handleLifecycleEvent */
    public void d(n_2 event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = State.CREATED; break;
            case ON_START: case ON_PAUSE: state = State.STARTED; break;
            case ON_RESUME: state = State.RESUMED; break;
            case ON_DESTROY: state = State.DESTROYED; break;
            default: break;
        }
        // Every event reaches every observer, even repeats of the current state, which the
        // registry skips.
        for (LifecycleEventObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
