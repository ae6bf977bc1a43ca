/*
 * Supplies a two-argument composable body whose behaviour is picked by tag. Tags 0 to 3 open the
 * view model's dialog, and any other tag draws a server card from the view model, server and
 * localizer. The first constructor fixes tag 0; the second takes the tag explicitly.
 */
package app.ui3;

import app.concurrent.ComposeNodes;
import app.localization.Localizer;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import subscription.util.MiscUtils;

public final class ConnectAction implements e7.e_2 {
    public final int tag;
    public final MainViewModel viewModel;
    public final Subscription2 server;
    public final Localizer localizer;

    public ConnectAction(Localizer localizer, MainViewModel viewModel, Subscription2 server) {
        this.tag = 0;
        this.viewModel = viewModel;
        this.server = server;
        this.localizer = localizer;
    }

    public ConnectAction(MainViewModel viewModel, Subscription2 server, Localizer localizer, int changed, int tag) {
        this.tag = tag;
        this.viewModel = viewModel;
        this.server = server;
        this.localizer = localizer;
    }

    @Override
    public final Object g(Object composerArg, Object value) {
        switch (this.tag) {
            case 0: {
                m1.o_2 composer = (m1.o_2) composerArg;
                int changed = ((Integer) value).intValue();
                // Tag 0 reads the changed bits and passes composer.K bit 0 and whether the low two
                // bits differ from 2. When K returns false, N is called and no dialog opens; for
                // example, changed 2 gives arguments 0 and false.
                if (!composer.K(changed & 1, (changed & 3) != 2)) {
                    composer.N();
                    return q6.c0_2.a;
                }
                ComposeNodes.openDialog(viewModel, composer, 0);
                return q6.c0_2.a;
            }
            // Tags 1 to 3 skip that check and always pass m1.b_2.v(1). The value must still be an
            // Integer, or the cast throws ClassCastException.
            case 1: {
                ((Integer) value).intValue();
                ComposeNodes.openDialog(viewModel, (m1.o_2) composerArg, m1.b_2.v(1));
                return q6.c0_2.a;
            }
            case 2: {
                ((Integer) value).intValue();
                ComposeNodes.openDialog(viewModel, (m1.o_2) composerArg, m1.b_2.v(1));
                return q6.c0_2.a;
            }
            case 3: {
                ((Integer) value).intValue();
                ComposeNodes.openDialog(viewModel, (m1.o_2) composerArg, m1.b_2.v(1));
                return q6.c0_2.a;
            }
            // serverCard is the only branch that reads server and localizer.
            default: {
                ((Integer) value).intValue();
                MiscUtils.serverCard(viewModel, server, localizer, (m1.o_2) composerArg, m1.b_2.v(1));
                return q6.c0_2.a;
            }
        }
    }
}
