/*
 * Bundles a serial executor, a release task and a reopen task, all fixed at construction, with one
 * mutable pending-request slot that starts null.
 */
package app.tasks;

import camera.ReleaseTask;
import camera.ReopenTask;
import app.concurrent.SerialExecutor;

public final class CallbackHolder {
    public final SerialExecutor manager;

    public final ReleaseTask stateMachine;

    public PendingRequest pending = null;
    public final ReopenTask opener;
    public CallbackHolder(SerialExecutor executor, ReleaseTask states, ReopenTask cachedOpener) {
        manager = executor;
        stateMachine = states;
        opener = cachedOpener;
    }
}
