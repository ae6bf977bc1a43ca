/*
 * Stores a view model, a subscription and a server. When g runs, it passes them with the composer
 * argument to util.AppUtils.serverRow, whichever variant is set. The constructor's changed
 * argument is not kept; the change value comes from m1.b_2.v(1).
 */
package app.ui3;

import app.subscription.Server;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import util.AppUtils;

public final class ToggleLambda implements e7.e_2 {
    // Selects which composable is invoked
    public final int variant;
    public final MainViewModel viewModel;
    public final Subscription2 subscription;
    public final Server server;

    public ToggleLambda(MainViewModel viewModel, Subscription2 subscription, Server server, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.subscription = subscription;
        this.server = server;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // A first argument that is not an m1.o_2 throws ClassCastException here, before the
        // switch.
        m1.o_2 composer = (m1.o_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0: {
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 subscription2 = this.subscription;
                Server selectedServer = this.server;
                // The constant 1 makes this value the same for every call and every instance.
                int changed = m1.b_2.v(1);
                AppUtils.serverRow(mainViewModel, subscription2, selectedServer, composer, changed);
                break;
            }
            default: {
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 subscription2 = this.subscription;
                Server selectedServer = this.server;
                int changed = m1.b_2.v(1);
                AppUtils.serverRow(mainViewModel, subscription2, selectedServer, composer, changed);
                break;
            }
        }
        // q6.c0_2.a is returned after serverRow completes.
        return q6.c0_2.a;
    }
}
