package app.collect;

import app.config.WorkCallable;
import app.net.WorkSpec;

/**
 * What runs one work spec: the spec and its id, the clock, and the spec store.
 */
public final class WorkRunner {

    public final WorkSpec spec;
    public final String workSpecId;
    public final WorkCallable clock;
    public final t5.q_2 dao;

    public WorkRunner(WorkSpec spec, WorkCallable clock, t5.q_2 dao) {
        this.spec = spec;
        this.workSpecId = spec.id;
        this.clock = clock;
        this.dao = dao;
    }
}
