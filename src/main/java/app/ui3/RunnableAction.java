/*
 * Captures a view model, a subscription and a server so that a no-argument callback can pick that
 * server later. a() calls selectServer(subscription, server, true) on the view model in both
 * branches and returns the kotlin.Unit value q6.c0_2.a.
 */
package app.ui3;

import app.subscription.Server;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;

import java.util.Set;

public final class RunnableAction implements e7.a_2 {
    // Selects which branch runs
    public final int variant;
    public final MainViewModel viewModel;
    public final Subscription2 subscription;
    public final Server server;

    public RunnableAction(MainViewModel viewModel, Subscription2 subscription, Server server, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.subscription = subscription;
        this.server = server;
    }

    @Override
    public final Object a() {
        // Both branches return the same Unit value after the call, so callers get no result from
        // the selection.
        switch (this.variant) {
            case 0: {
                kotlin.Unit unit = q6.c0_2.a;
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 item = this.subscription;
                Server selectedServer = this.server;
                Set set = MainViewModel.KEYS;
                // The third argument is the constant true in both branches.
                mainViewModel.selectServer(item, selectedServer, true);
                return unit;
            }
            default: {
                kotlin.Unit unit = q6.c0_2.a;
                MainViewModel mainViewModel = this.viewModel;
                Subscription2 item = this.subscription;
                Server selectedServer = this.server;
                Set set = MainViewModel.KEYS;
                mainViewModel.selectServer(item, selectedServer, true);
                return unit;
            }
        }
    }
}
