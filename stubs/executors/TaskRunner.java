// Stand-in for androidx.work.impl.utils.taskexecutor.TaskExecutor (named executors.TaskRunner where it is
// used): runs WorkManager's background tasks.
package executors;

public interface TaskRunner {

    void executeTask(Runnable runnable);
}
