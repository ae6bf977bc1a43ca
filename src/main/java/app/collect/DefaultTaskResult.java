/*
 * Task result whose result field is always a new ResultFailure.
 */
package app.collect;

public final class DefaultTaskResult extends TaskResultBase {
    public final app.config.Result result;

    public DefaultTaskResult() {
        this.result = new app.config.ResultFailure();
    }
}
