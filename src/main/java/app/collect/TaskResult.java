package app.collect;

/**
 * result holding the k5.p_2 passed in, stored as given
 */
public final class TaskResult extends TaskResultBase {
    public final k5.p_2 result;

    public TaskResult(k5.p_2 result) {
        this.result = result;
    }
}
