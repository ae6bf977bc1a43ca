/*
 * Stores a view model and a connection state. When g is called, it passes both, plus the composer
 * argument, to one of four HomeScreenKt functions chosen by variant. Variants 0 and 1 reach
 * ConnectionIndicator, 2 reaches ConnectionDetail, 3 reaches ConnectionStatus, and anything else
 * reaches ConnectButton. The change value given to each call comes from m1.b_2.v(1), not from the
 * constructor.
 */
package app.ui3;

import app.ui.home.HomeScreenKt;
import app.subscriptions.ConnectionState;
import app.subscriptions.MainViewModel;

public final class MotionLambda implements e7.e_2 {
    // Selects which composable is invoked
    public final int variant;
    public final MainViewModel viewModel;
    public final ConnectionState state;

    /**
     * Only variant, viewModel and state are kept, so two instances that differ only in changed
     * behave the same in g.
     */
    public MotionLambda(MainViewModel viewModel, ConnectionState state, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // A non-m1.o_2 first argument makes this cast throw before any branch runs.
        m1.o_2 composer = (m1.o_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                MainViewModel mainViewModel = this.viewModel;
                ConnectionState connectionState = this.state;
                // The argument is the constant 1, so this value is the same on every call.
                int changed = m1.b_2.v(1);
                HomeScreenKt.ConnectionIndicator(mainViewModel, connectionState, composer, changed);
                break;
            }
            case 1: {
                MainViewModel mainViewModel = this.viewModel;
                ConnectionState connectionState = this.state;
                int changed = m1.b_2.v(1);
                HomeScreenKt.ConnectionIndicator(mainViewModel, connectionState, composer, changed);
                break;
            }
            case 2: {
                MainViewModel mainViewModel = this.viewModel;
                ConnectionState connectionState = this.state;
                int changed = m1.b_2.v(1);
                HomeScreenKt.ConnectionDetail(mainViewModel, connectionState, composer, changed);
                break;
            }
            case 3: {
                MainViewModel mainViewModel = this.viewModel;
                ConnectionState connectionState = this.state;
                int changed = m1.b_2.v(1);
                HomeScreenKt.ConnectionStatus(mainViewModel, connectionState, composer, changed);
                break;
            }
            // Any variant other than 0 to 3, negatives included, reaches ConnectButton.
            default: {
                MainViewModel mainViewModel = this.viewModel;
                ConnectionState connectionState = this.state;
                int changed = m1.b_2.v(1);
                HomeScreenKt.ConnectButton(mainViewModel, connectionState, composer, changed);
                break;
            }
        }
        return q6.c0_2.a;
    }
}
