// Stand-in for androidx.work.impl.WorkDatabase: WorkManager's store, kept in memory. The stand-in
// WorkManager (l5.r_2) keeps its requests itself; this serves the tree's WorkManager code. b = check
// the thread, c/p/k = begin/mark successful/end a transaction (one lock; also under Room's names), u = work specs, v = tags,
// l = preferences, t = progress.
package androidx.work.impl;

import androidx.work.impl.model.PreferenceDao;
import androidx.work.impl.model.WorkProgressDao;

import app.net.WorkSpec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public abstract class WorkDatabase {

    public final Map<String, WorkSpec> specs = new ConcurrentHashMap<>();
    public final Map<String, Set<String>> tags = new ConcurrentHashMap<>();
    private final Map<String, Long> preferences = new ConcurrentHashMap<>();
    private final Map<String, Object> progress = new ConcurrentHashMap<>();
    private final ReentrantLock transaction = new ReentrantLock();

    private final t5.q_2 workSpecDao = new t5.q_2(this);
    private final PreferenceDao preferenceDao = new PreferenceDao(preferences);
    private final WorkProgressDao progressDao = new WorkProgressDao(progress);

    /** assertNotMainThread: nothing is enforced here. */
    public void b() {
    }

    public void c() {
        transaction.lock();
    }

    public void p() {
    }

    public void k() {
        transaction.unlock();
    }

    public void assertNotSuspendingTransaction() {
        b();
    }

    public void beginTransaction() {
        c();
    }

    public void setTransactionSuccessful() {
        p();
    }

    public void endTransaction() {
        k();
    }

    public t5.q_2 u() {
        return workSpecDao;
    }

    public abstract t5.s_2 v();

    public PreferenceDao l() {
        return preferenceDao;
    }

    public WorkProgressDao t() {
        return progressDao;
    }
}
