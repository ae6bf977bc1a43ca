// Stand-in for WorkManager's StartStopToken as the code names it (app.collect.WorkInfoRecord): the token of one run
// of a work spec generation.
package app.collect;

import app.net.WorkGenerationalId;

public final class WorkInfoRecord {
    public final WorkGenerationalId id;

    public WorkInfoRecord(WorkGenerationalId id) {
        this.id = id;
    }
}
