/*
 * Stores the view model and changed flags so g can compose the onboarding page again, taking its
 * flags from the stored changed value rather than from changedArg.
 */
package app.actions;

import app.subscriptions.MainViewModel;

/** The restart of the onboarding page (app.ui3.OnboardingKt.onboardingPage) with its view model. */
public final class ControllerRestart implements e7.e_2 {
    public final MainViewModel controller;
    public final int changed;
    public final int kind;

    public ControllerRestart(MainViewModel controller, int changed, int kind) {
        this.controller = controller;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // changed | 1 sets the lowest bit before m1.b_2.v; changed 6 becomes 7, and 7 stays 7.
        app.ui3.OnboardingKt.onboardingPage(controller, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return q6.c0_2.a;
    }
}
