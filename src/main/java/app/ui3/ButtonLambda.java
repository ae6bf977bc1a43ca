/*
 * Holds a view model, a subscription and a change value so that a two-argument callback can later
 * call ComposeNodes.openDialog. The constructor only stores fields. g casts its first argument to
 * m1.o_2 and switches on variant. Every branch passes the view model, that object and the stored
 * changed value with bit 0 set through m1.b_2.v, then returns q6.c0_2.a.
 */
package app.ui3;

import app.concurrent.ComposeNodes;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;

public final class ButtonLambda implements e7.e_2 {
    // Selects which composable is invoked
    public final int variant;
    public final MainViewModel viewModel;
    public final Subscription2 subscription;
    /**
     * This is kept exactly as passed in. g ORs 1 into it on each call, so it is never changed in
     * place and repeated calls send the same value.
     */
    public final int changed;

    public ButtonLambda(MainViewModel viewModel, Subscription2 subscription, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.subscription = subscription;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if the caller passes anything other than an m1.o_2.
        m1.o_2 composer = (m1.o_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 item = this.subscription;
                // OR with 1 sets the lowest bit before the value goes to m1.b_2.v: a stored 4
                // becomes 5, and a stored 5 stays 5.
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
            case 1: {
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 item = this.subscription;
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
            case 2: {
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 item = this.subscription;
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
            case 3: {
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 item = this.subscription;
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
            case 4: {
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 item = this.subscription;
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
            // This branch makes the same openDialog call as the numbered cases.
            default: {
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 parentItem = this.subscription;
                int updatedChanged = m1.b_2.v(this.changed | 1);
                ComposeNodes.openDialog(mainViewModel, composer, updatedChanged);
                break;
            }
        }
        // The same q6.c0_2.a value is returned whichever branch ran.
        return q6.c0_2.a;
    }
}
