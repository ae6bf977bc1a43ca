// Stand-in for androidx.work.impl.background.greedy.DelayedWorkTracker (obfuscated m5.a_2): runs delayed
// work when due through its scheduler (a); e = its tag number.
package m5;

import androidx.work.impl.Scheduler;

public final class a_2 {

    public static final int e = 0;

    public final Scheduler a;

    public a_2(Scheduler scheduler) {
        this.a = scheduler;
    }
}
