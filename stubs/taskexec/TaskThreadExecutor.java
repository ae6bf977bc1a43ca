// Stand-in for androidx.work.impl.utils.SerialExecutor (named taskexec.TaskThreadExecutor where it is used):
// the executor of WorkManager's task thread.
package taskexec;

import java.util.concurrent.Executor;

public interface TaskThreadExecutor extends Executor {
}
