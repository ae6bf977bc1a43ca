/*
 * Runs one of three database-backed checks selected by kind, with workSpec holding the input. It
 * must be a WorkRunner for kinds 0 and 1 and a u5.e_2 for any other kind, so a mismatched object
 * fails with ClassCastException. Kind 0 decides from the spec's state, periodicity, attempt count
 * and next run time. Kind 1 updates the spec when workSpecDao.g reports 1 and returns whether it
 * did. Any other kind hands out a counter value.
 */
package app.collect;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object workSpec;

    public TaskCallable(int r1, Object spec) {
        this.kind = r1;
        this.workSpec = spec;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                WorkRunner stopWorkRunnable = (WorkRunner) this.workSpec;
                app.net.WorkSpec workSpec = stopWorkRunnable.spec;
                if (workSpec.state != 1) {
                    k5.q_2.c().getClass();
                    return Boolean.TRUE;
                }
                boolean isPeriodic = workSpec.isPeriodic();
                // State is already 1 here, so a non-periodic spec with no run attempts returns
                // FALSE. Periodic or retried specs go on to the time check, which returns TRUE
                // while now is before calculateNextRunTime.
                if (!isPeriodic && (workSpec.state != 1 || workSpec.runAttemptCount <= 0)) {
                    return Boolean.FALSE;
                }
                stopWorkRunnable.clock.getClass();
                if (System.currentTimeMillis() < workSpec.calculateNextRunTime()) {
                    k5.q_2.c().getClass();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                WorkRunner stopWorkRunnable2 = (WorkRunner) this.workSpec;
                t5.q_2 workSpecDao = stopWorkRunnable2.dao;
                String workSpecId = stopWorkRunnable2.workSpecId;
                boolean z = false;
                if (workSpecDao.g(workSpecId) == 1) {
                    workSpecDao.n(workSpecId, 2);
                    WorkDatabase db = workSpecDao.a_3;
                    db.b();
                    k5.z_2 sharedStatement = workSpecDao.j;
                    e5.i_2 statement = sharedStatement.a();
                    statement.t(workSpecId, 1);
                    try {
                        db.c();
                        try {
                            statement.c();
                            db.p();
                        } finally {
                            db.k();
                        }
                    } finally {
                        sharedStatement.f(statement);
                    }
                    workSpecDao.o(workSpecId, -256);
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                WorkDatabase workDatabase = ((u5.e_2) this.workSpec).a;
                Long lF = workDatabase.l().f("next_alarm_manager_id");
                // Returns the stored value and saves its successor: a missing value gives 0 and
                // stores 1, 5 gives 5 and stores 6, and Integer.MAX_VALUE gives itself and stores
                // 0.
                int iIntValue = lF != null ? (int) lF.longValue() : 0;
                // wrap around to 0 once the id space is exhausted
                int next = iIntValue != Integer.MAX_VALUE ? iIntValue + 1 : 0;
                workDatabase.l().h(new t5.d_2("next_alarm_manager_id", (long) next));
                return Integer.valueOf(iIntValue);
        }
    }
}
