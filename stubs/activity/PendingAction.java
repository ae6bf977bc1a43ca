// Stand-in for androidx.activity.ComponentActivity's report-fully-drawn executor: pendingRunnable = the action
// waiting for the next frame, run once and then cleared.
package activity;

public class PendingAction {

    public Runnable pendingRunnable;
}
