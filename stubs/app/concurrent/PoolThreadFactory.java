// Stand-in for the thread factory of a library's two-thread pool (the name the code uses:
// app.concurrent.PoolThreadFactory; kind 0): numbered threads.
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PoolThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "worker-executor-" + count.incrementAndGet());
    }
}
