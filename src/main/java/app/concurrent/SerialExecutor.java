/*
 * Queues commands in a deque whose lock guards all shared fields, and submits the drainRunnable
 * field to a delegate Executor unless state is already 3 or 4. The int state starts at 1 and
 * decides whether execute must submit or can just enqueue.
 */
package app.concurrent;

import androidx.lifecycle.y_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public final Executor delegate;
    public final ArrayDeque tasks;
    public final y_2 drainRunnable;
    public int state;
    public long sequence;

    public SerialExecutor(Executor executor) {
        executor.getClass();
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.drainRunnable = new y_2(3, this);
        this.state = 1;
        this.sequence = 0L;
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        long lowerBound;
        y_2 registration;
        synchronized (this.tasks) {
            int current = this.state;
            // A drain is already queued or running: it will pick up the new task.
            if (current == 4 || current == 3) {
                this.tasks.add(command);
                return;
            }
            lowerBound = this.sequence;
            // The command is wrapped before queueing so this exact entry can be pulled back out
            // with removeLastOccurrence if the delegate refuses the submission.
            registration = new y_2(2, command);
            this.tasks.add(registration);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.drainRunnable);
        } catch (RuntimeException | Error e) {
            synchronized (this.tasks) {
                int current = this.state;
                boolean removed = (current == 1 || current == 2) && this.tasks.removeLastOccurrence(registration);
                // Errors other than a rejection always propagate. A rejection is rethrown only if
                // the entry was removed, so the caller learns the command will not run.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        if (this.state != 2) {
            return;
        }
        synchronized (this.tasks) {
            // Moves to 3 only if sequence still equals the value read before submission and state
            // is still 2, so any change made in between is kept.
            if (this.sequence == lowerBound && this.state == 2) {
                this.state = 3;
            }
        }
    }
}
