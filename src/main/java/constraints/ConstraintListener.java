/*
 * Callback that receives a work spec together with its new constraint state.
 */
package constraints;

import app.net.WorkSpec;

public interface ConstraintListener {
    void onConstraintChanged(WorkSpec workSpec, ConstraintState constraintState);
}
