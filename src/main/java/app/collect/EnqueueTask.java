/*
 * Rebuilds a stored work spec from a template while keeping its run state, then saves it. run
 * copies the template with the stored spec's state, attempt count, enqueue time, period count and
 * override fields and a generation one higher. It passes the copy and the schedulers to u5.g_2.d
 * and inserts the returned spec in one transaction. A second transaction runs the tag statement
 * for workSpecId, and then the tags go to tagDao.h. When keepAlarm is false, two more calls keyed
 * by the same id follow.
 */
package app.collect;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import app.net.WorkSpec;

import java.util.List;
import java.util.Set;

public final class EnqueueTask implements Runnable {
    public final WorkDatabase database;
    public final List schedulers;
    public final boolean keepAlarm;
    public final WorkSpec templateSpec;
    public final WorkSpec workSpec;
    public final Set tags;
    public final String workSpecId;

    public EnqueueTask(WorkDatabase workDatabase, WorkSpec workSpec, WorkSpec templateSpec, List schedulers, String workSpecId, Set tags, boolean keepAlarm) {
        this.database = workDatabase;
        this.workSpec = workSpec;
        this.templateSpec = templateSpec;
        this.schedulers = schedulers;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.keepAlarm = keepAlarm;
    }

    @Override
    public final void run() {
        WorkDatabase workDatabase = this.database;
        t5.q_2 workSpecDao = workDatabase.u();
        t5.s_2 tagDao = workDatabase.v();
        WorkSpec workSpec = this.workSpec;
        int i = workSpec.state;
        int i2 = workSpec.runAttemptCount;
        long j = workSpec.lastEnqueueTime;
        int i3 = workSpec.generation + 1;
        int i4 = workSpec.periodCount;
        long j2 = workSpec.nextScheduleTimeOverride;
        int i5 = workSpec.nextScheduleTimeOverrideGeneration;
        // Generation is passed after period count and is one above the stored value, e.g. a stored
        // generation of 4 goes in as 5.
        WorkSpec workSpecCopy = this.templateSpec.copyWithState(i, i2, j, i4, i3, j2, i5);
        WorkSpec templateSpec = this.templateSpec;
        // Only a template override generation of exactly 1 contributes its override time, and the
        // copy's own override generation is then raised by one.
        if (templateSpec.nextScheduleTimeOverrideGeneration == 1) {
            workSpecCopy.nextScheduleTimeOverride = templateSpec.nextScheduleTimeOverride;
            workSpecCopy.nextScheduleTimeOverrideGeneration++;
        }
        WorkSpec newWorkSpec = u5.g_2.d(this.schedulers, workSpecCopy);
        WorkDatabase db = workSpecDao.a_3;
        db.b();
        db.c();
        try {
            t5.h_2 insertAdapter = workSpecDao.c;
            e5.i_2 statement = insertAdapter.a();
            // The inner finally returns the statement to the adapter even if execution throws;
            // db.p is reached only after a successful insert, and db.k runs in either case.
            try {
                insertAdapter.g(statement, newWorkSpec);
                statement.c();
            } finally {
                insertAdapter.f(statement);
            }
            db.p();
        } finally {
            db.k();
        }
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) tagDao.L;
        workDatabase_Impl.b();
        t5.h_2 tagStatement = (t5.h_2) tagDao.N;
        e5.i_2 statementA = tagStatement.a();
        String str = this.workSpecId;
        statementA.t(str, 1);
        try {
            workDatabase_Impl.c();
            try {
                statementA.c();
                workDatabase_Impl.p();
            } finally {
                workDatabase_Impl.k();
            }
        } finally {
            tagStatement.f(statementA);
        }
        tagDao.h(str, this.tags);
        if (!this.keepAlarm) {
            workSpecDao.j(str, -1L);
            workDatabase.t().i(str);
        }
    }
}
