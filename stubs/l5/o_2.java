// Stand-in for androidx.work.impl.WorkContinuationImpl (obfuscated l5.o_2): requests to enqueue
// together, under a unique name or none.
package l5;

import app.config.WorkRequest;

import java.util.List;

public final class o_2 {

    public final r_2 workManager;
    public final String name;
    public final List<WorkRequest> work;

    public o_2(r_2 workManager, String name, List<WorkRequest> work) {
        this.workManager = workManager;
        this.name = name;
        this.work = work;
    }
}
