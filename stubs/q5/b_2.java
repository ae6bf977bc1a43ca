// Stand-in for androidx.work.impl.constraints.controllers.BaseConstraintController (obfuscated q5.b_2):
// a constraint judged from one tracker's state (a); when it is not met the reason is `reason`.
package q5;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

public abstract class b_2 {

    public final ConstraintTracker a;
    public final int reason;

    protected b_2(ConstraintTracker tracker, int reason) {
        this.a = tracker;
        this.reason = reason;
    }

    /** True when the tracked state keeps the constraint from being met. */
    public abstract boolean isConstrained(Object state);
}
