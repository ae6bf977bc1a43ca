// Stand-in for androidx.work.impl.constraints.controllers.ConstraintController as the code names it: one
// kind of constraint; track = the flow of its state for the constraints given.
package app.controllers;

import app.config.ConstraintSet;
import app.flow.BufferedChannelFlow;
import app.net.WorkSpec;

public interface ConstraintController {

    BufferedChannelFlow track(ConstraintSet constraints);

    boolean isConstrained(WorkSpec workSpec);

    boolean isCurrentlyConstrained(WorkSpec workSpec);
}
