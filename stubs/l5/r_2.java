// Stand-in for androidx.work.impl.WorkManagerImpl (obfuscated l5.r_2): keeps the enqueued requests in
// memory, by unique work name, and runs a kept request's worker when asked (runUniqueWork).
package l5;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import app.config.WorkRequest;
import app.config.WorkCallable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import kotlin.jvm.functions.Function0;

public final class r_2 {

    private static final String UNIQUE_PERIODIC = "enqueueUniquePeriodic_";
    private static final ThreadLocal<String> OPERATION = new ThreadLocal<>();
    private static r_2 instance;

    public final Context a;
    public final Configuration b = new Configuration();
    public final WorkDatabase c = new androidx.work.impl.WorkDatabase_Impl();
    public final TaskExecutor d;
    public final List e = new ArrayList();
    public final e_2 f;

    private final ExecutorService workerExecutor = Executors.newCachedThreadPool(r_2::daemon);
    private final Map<String, WorkRequest> work = new LinkedHashMap<>();

    private r_2(Context context) {
        this.a = context;
        this.d = new TaskExecutor(Executors.newSingleThreadExecutor(r_2::daemon));
        this.f = new e_2(context);
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "WorkManager");
        thread.setDaemon(true);
        return thread;
    }

    /** getInstance: one per application object (a new Application is a new process). */
    public static synchronized r_2 x0(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.a != app) {
            instance = new r_2(app);
        }
        return instance;
    }

    /**
     * Runs an operation's block on the executor; the label names it ("enqueueUniquePeriodic_" +
     * the unique work name). Returns the future of the block's result.
     */
    public static Future<Object> launchOperation(WorkCallable tracer, String label, Executor executor, Function0<?> block) {
        FutureTask<Object> task = new FutureTask<>(() -> {
            OPERATION.set(label);
            try {
                return block.invoke();
            } finally {
                OPERATION.remove();
            }
        });
        executor.execute(task);
        return task;
    }

    /**
     * Keeps the request. Inside a unique periodic operation it is kept under that unique name,
     * replacing the one kept before; otherwise under its id.
     */
    public void enqueue(WorkRequest request) {
        String label = OPERATION.get();
        String name = label != null && label.startsWith(UNIQUE_PERIODIC)
                ? label.substring(UNIQUE_PERIODIC.length())
                : request.id.toString();
        keep(name, request);
    }

    /** Keeps the request under the unique name, replacing the one kept before. */
    public void keep(String name, WorkRequest request) {
        synchronized (work) {
            work.put(name, request);
        }
    }

    /** The request kept under this unique name (or id), or null. */
    public WorkRequest getUniqueWork(String name) {
        synchronized (work) {
            return work.get(name);
        }
    }

    /** Runs the worker of the request kept under this name on a worker thread. */
    public Future<ListenableWorker.Result> runUniqueWork(String name) {
        WorkRequest request = getUniqueWork(name);
        if (request == null) {
            throw new IllegalStateException("No work named " + name);
        }
        Callable<ListenableWorker.Result> run = () -> {
            Class<?> type = Class.forName(request.workSpec.workerClassName);
            WorkerParameters params = new WorkerParameters(request.id, workerExecutor);
            Worker worker = (Worker) type.getConstructor(Context.class, WorkerParameters.class).newInstance(a, params);
            return worker.doWork();
        };
        return workerExecutor.submit(run);
    }
}
