package app.ui3;

import app.subscription.Server;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import java.util.List;
import util.AppUtils;

/**
 * The servers of an open group in the server list, as the content of its AnimatedVisibility (scope, composer,
 * changed): one row per server (util.AppUtils.serverRow).
 */
public final class ServerSectionContent implements e7.f_2 {
    public final List servers;
    public final MainViewModel viewModel;
    public final Subscription2 subscription;
    public final int kind;

    public ServerSectionContent(List servers, MainViewModel viewModel, Subscription2 subscription, int kind) {
        this.servers = servers;
        this.viewModel = viewModel;
        this.subscription = subscription;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changed) {
        m1.o_2 composer = (m1.o_2) composerArg;
        for (Object item : servers) {
            Server server = (Server) item;
            composer.S(server.hashCode());
            AppUtils.serverRow(viewModel, subscription, server, composer, 0);
            composer.p(false);
        }
        return q6.c0_2.a;
    }
}
