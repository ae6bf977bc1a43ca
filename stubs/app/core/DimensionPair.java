// Stand-in for WorkManager's StartStopTokens as the code names it (app.core.DimensionPair): the run token of each
// work spec generation. Not synchronized itself; its callers hold a lock.
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.collect.WorkInfoRecord;
import app.net.WorkGenerationalId;

public final class DimensionPair {
    public final LinkedHashMap<WorkGenerationalId, WorkInfoRecord> workSpecs = new LinkedHashMap<>();

    /** tokenFor(id): the id's token, made and kept on first use. */
    public WorkInfoRecord getInfo(WorkGenerationalId id) {
        WorkInfoRecord token = workSpecs.get(id);
        if (token == null) {
            token = new WorkInfoRecord(id);
            workSpecs.put(id, token);
        }
        return token;
    }

    /** remove(id): the id's token taken out, or null. */
    public WorkInfoRecord removeInfo(WorkGenerationalId id) {
        return workSpecs.remove(id);
    }

    /** remove(workSpecId): the tokens of every generation of the work spec, taken out. */
    public List<WorkInfoRecord> listWorkSpecs(String workSpecId) {
        List<WorkInfoRecord> removed = new ArrayList<>();
        Iterator<Map.Entry<WorkGenerationalId, WorkInfoRecord>> it = workSpecs.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<WorkGenerationalId, WorkInfoRecord> entry = it.next();
            if (entry.getKey().workSpecId.equals(workSpecId)) {
                removed.add(entry.getValue());
                it.remove();
            }
        }
        return removed;
    }
}
