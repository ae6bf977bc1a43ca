package app.concurrent;

import java.util.concurrent.Executor;

/**
 * Runs each task synchronously. Exceptions from the task reach the caller of execute.
 */
public final class DirectExecutor implements Executor {

    /** Runs the task on the calling thread. */
    @Override
    public final void execute(Runnable command) {
        command.run();
    }

    /** Shared instance. */
    public static volatile DirectExecutor shared;

}
