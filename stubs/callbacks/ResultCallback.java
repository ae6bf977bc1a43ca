// Stand-in for an activity-result callback lambda as the code names it (callbacks.ResultCallback(id)):
// MainActivity's overlay launcher takes its result and does nothing more with it.
package callbacks;

public final class ResultCallback implements result.ResultCallback {

    public final int id;

    public ResultCallback(int id) {
        this.id = id;
    }

    @Override
    public void onResult(Object result) {
    }
}
