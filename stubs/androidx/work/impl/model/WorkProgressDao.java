// Stand-in for androidx.work.impl.model.WorkProgressDao: progress data of running work (i = delete).
package androidx.work.impl.model;

import java.util.Map;

public final class WorkProgressDao {

    private final Map<String, Object> progress;

    public WorkProgressDao(Map<String, Object> progress) {
        this.progress = progress;
    }

    public void i(String id) {
        progress.remove(id);
    }
}
