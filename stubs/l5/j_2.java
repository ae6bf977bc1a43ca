// Stand-in for androidx.work.impl.Schedulers (obfuscated l5.j_2): b = schedule, hands the enqueued
// work specs not yet scheduled to every scheduler and marks them scheduled.
package l5;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import app.net.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike WorkManager, ignores the configuration's scheduler limit and calls every scheduler, even
 * with an empty array.
 */
public final class j_2 {

    private j_2() {
    }

    public static void b(Configuration configuration, WorkDatabase database, List schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        List<WorkSpec> due = new ArrayList<>();
        database.c();
        try {
            long now = System.currentTimeMillis();
            for (WorkSpec spec : database.specs.values()) {
                if (spec.state == WorkSpec.ENQUEUED && spec.scheduleRequestedAt == -1L) {
                    spec.scheduleRequestedAt = now;
                    due.add(spec);
                }
            }
            database.p();
        } finally {
            database.k();
        }
        WorkSpec[] specs = due.toArray(new WorkSpec[0]);
        for (Object scheduler : schedulers) {
            ((Scheduler) scheduler).b(specs);
        }
    }
}
