// Stand-in for androidx.work.impl.Scheduler: takes work specs to run when due (b = schedule).
package androidx.work.impl;

import app.net.WorkSpec;

public interface Scheduler {

    void b(WorkSpec... specs);
}
