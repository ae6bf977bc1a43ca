/*
 * Moves the ping timeout by one second: down for kind 0 and up for any other kind, starting from
 * the PingSettings captured at construction. The new value goes through a.a_2.p with bounds 1 and
 * 10. MainViewModel receives a copied PingSettings only when that result differs from its current
 * timeoutSec.
 */
package app.ui3;

import app.subscription.PingSettings;
import app.subscriptions.MainViewModel;

public final class CountStepper implements e7.a_2 {

    public final MainViewModel viewModel;

    public final PingSettings pingSettings;

    public final int kind;

    public CountStepper(MainViewModel mainViewModel, PingSettings pingSettings, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
        this.pingSettings = pingSettings;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                int timeout = this.pingSettings.timeoutSec - 1;
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                int clamped = a.a_2.p(timeout, 1, 10);
                // The result is compared with the view model's live settings rather than the
                // captured ones, so nothing is written when it equals what is already stored. For
                // example, stepping down from timeoutSec 1 passes 0 with bounds 1 and 10.
                if (clamped != viewModel.getPingSettings().timeoutSec) {
                    viewModel.setPingSettings(PingSettings.copy$default(viewModel.getPingSettings(), null, null, clamped, 3));
                }
                return q6.c0_2.a;
            }
            default: {
                int timeout = this.pingSettings.timeoutSec + 1;
                MainViewModel viewModel = this.viewModel;
                viewModel.getClass();
                int clamped = a.a_2.p(timeout, 1, 10);
                if (clamped != viewModel.getPingSettings().timeoutSec) {
                    viewModel.setPingSettings(PingSettings.copy$default(viewModel.getPingSettings(), null, null, clamped, 3));
                }
                return q6.c0_2.a;
            }
        }
    }
}
