/*
 * Task result wrapping a caller-supplied Result, stored as given without checks.
 */
package app.collect;

public final class TaskResult extends TaskResultBase {
    public final app.config.Result result;

    public TaskResult(app.config.Result result) {
        this.result = result;
    }
}
