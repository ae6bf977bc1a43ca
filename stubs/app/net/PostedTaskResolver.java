// Stand-in for the resolver lambda of androidx.camera's HandlerScheduledFuture (the name the code uses:
// app.net.PostedTaskResolver; R8 kind 1): hands the Completer to the task, and takes the task off the
// Handler if the future is cancelled before it ran.
package app.net;

import android.os.Handler;

import app.concurrent.DelayedTask;

import java.util.concurrent.Callable;

public final class PostedTaskResolver implements z3.j_2 {
    public final DelayedTask task;
    public final Handler handler;
    public final Callable callable;
    public final int kind;

    public PostedTaskResolver(DelayedTask task, Handler handler, Callable callable, int kind) {
        this.task = task;
        this.handler = handler;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object f(z3.i_2 completer) {
        completer.addCancellationListener(() -> {
            if (task.result.getAndSet(null) != null) {
                handler.removeCallbacks(task);
            }
        }, Runnable::run);
        task.result.set(completer);
        return "HandlerScheduledFuture-" + callable;
    }
}
