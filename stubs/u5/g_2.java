// Stand-in for androidx.work.impl.utils.EnqueueUtils (obfuscated u5.g_2): d = the spec to store; from
// API 26 on, constraints are tracked by the system, so the spec is stored as it is.
package u5;

import app.net.WorkSpec;

import java.util.List;

public final class g_2 {

    private g_2() {
    }

    public static WorkSpec d(List schedulers, WorkSpec spec) {
        return spec;
    }
}
