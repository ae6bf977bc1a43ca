package app.ui3;

import app.localization.Localizer;
import app.subscription.Server;
import app.subscriptions.MainViewModel;
import app.ui2.PingLabel;

/**
 * The trailing slot of a server card as a composable lambda (composer, changed): the server's last ping
 * (latency, measuring or failed), as the view model holds it.
 */
public final class TrailingContentLambda implements e7.e_2 {
    public final MainViewModel viewModel;
    public final Server server;
    public final Localizer strings;
    public final int kind;

    public TrailingContentLambda(MainViewModel viewModel, Server server, Localizer strings, int kind) {
        this.viewModel = viewModel;
        this.server = server;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        Localizer localizer = strings;
        PingLabel.show(viewModel.getPingResult(server), ms -> localizer.formatUnits((Integer) ms),
                localizer.format2("ping.measuring"), localizer.format2("ping.failed"), (m1.o_2) composer, 0);
        return q6.c0_2.a;
    }
}
