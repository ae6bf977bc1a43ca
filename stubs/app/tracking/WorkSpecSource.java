// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker as the code names it: the constraint
// controllers a work spec's constraints are checked with.
package app.tracking;

import app.controllers.ConstraintController;

import java.util.List;

public final class WorkSpecSource {

    public final List<ConstraintController> controllers;

    public WorkSpecSource(List<ConstraintController> controllers) {
        this.controllers = controllers;
    }
}
