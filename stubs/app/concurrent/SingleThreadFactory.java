// Stand-in for the thread factory of a library's single-thread executor (the name the code uses:
// app.concurrent.SingleThreadFactory; kind 0): one named thread per call.
package app.concurrent;

import java.util.concurrent.ThreadFactory;

public final class SingleThreadFactory implements ThreadFactory {
    public final int kind;

    public SingleThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "dispatch-executor");
    }
}
