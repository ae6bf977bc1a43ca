// Stand-in for androidx.work.impl.WorkerWrapper (obfuscated l5.e0_2, also app.collect.e0_2): the running
// of one work spec (a).
package l5;

import app.net.WorkSpec;

public final class e0_2 {

    public final WorkSpec a;

    public e0_2(WorkSpec spec) {
        this.a = spec;
    }
}
