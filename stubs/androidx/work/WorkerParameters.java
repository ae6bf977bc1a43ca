// Stand-in for androidx.work.WorkerParameters: the run's id (a) and the executor that runs workers (b).
package androidx.work;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

public final class WorkerParameters {

    public final UUID a;
    public final ExecutorService b;

    public WorkerParameters(UUID id, ExecutorService executor) {
        this.a = id;
        this.b = executor;
    }
}
