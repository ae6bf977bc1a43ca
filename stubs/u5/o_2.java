// Stand-in for androidx.work.impl.utils.WorkForegroundUpdater (obfuscated u5.o_2): moves running work
// into the foreground. a = the task executor, b = the processor, c = the work specs.
package u5;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class o_2 {

    public final TaskExecutor a;
    public final l5.e_2 b;
    public final t5.q_2 c;

    public o_2(androidx.work.impl.WorkDatabase database, l5.e_2 processor, TaskExecutor taskExecutor) {
        this.a = taskExecutor;
        this.b = processor;
        this.c = database.u();
    }
}
