// Stand-in for androidx.work.impl.model.WorkSpecDao_Impl (obfuscated t5.q_2): the work specs of the
// in-memory WorkDatabase. a_3 = the database, c = insert, j = increment a run attempt count,
// n = mark every unfinished spec unscheduled; g = state, n(id, state) = set state, o = set stop reason,
// j(id, time) = mark scheduled, h = the spec.
package t5;

import androidx.work.impl.WorkDatabase;

import app.net.WorkSpec;

public final class q_2 {

    public final WorkDatabase a_3;
    public final h_2 c;
    public final k5.z_2 j;
    public final k5.z_2 n;

    public q_2(WorkDatabase database) {
        this.a_3 = database;
        this.c = new h_2(args -> {
            WorkSpec spec = (WorkSpec) args[0];
            database.specs.put(spec.id, spec);
        });
        this.j = new k5.z_2(args -> {
            WorkSpec spec = database.specs.get((String) args[1]);
            if (spec != null) {
                spec.runAttemptCount++;
            }
        });
        this.n = new k5.z_2(args -> {
            for (WorkSpec spec : database.specs.values()) {
                if (spec.state == WorkSpec.ENQUEUED || spec.state == WorkSpec.RUNNING) {
                    spec.scheduleRequestedAt = -1L;
                }
            }
        });
    }

    /** The spec's state, or -1 when there is no such spec. */
    public int g(String id) {
        WorkSpec spec = database().specs.get(id);
        return spec == null ? -1 : spec.state;
    }

    public int n(String id, int state) {
        WorkSpec spec = database().specs.get(id);
        if (spec == null) {
            return 0;
        }
        spec.state = state;
        return 1;
    }

    public void o(String id, int stopReason) {
        WorkSpec spec = database().specs.get(id);
        if (spec != null) {
            spec.stopReason = stopReason;
        }
    }

    public int j(String id, long scheduleRequestedAt) {
        WorkSpec spec = database().specs.get(id);
        if (spec == null) {
            return 0;
        }
        spec.scheduleRequestedAt = scheduleRequestedAt;
        return 1;
    }

    public WorkSpec h(String id) {
        return database().specs.get(id);
    }

    private WorkDatabase database() {
        return a_3;
    }
}
