// Stand-in for the conflated Channel<Unit> content capture signals on: trySend marks that events are waiting;
// take reads and clears the mark.
package contentcapture;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EventChannel {

    private final AtomicBoolean signalled = new AtomicBoolean();

    public boolean trySend(Object element) {
        signalled.set(true);
        return true;
    }

    public boolean take() {
        return signalled.getAndSet(false);
    }
}
