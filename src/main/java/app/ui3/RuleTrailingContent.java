package app.ui3;

import app.localization.Localizer;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;

/** The trailing slot of a row of the subscription menu (composer, changed): how many servers it has. */
public final class RuleTrailingContent implements e7.e_2 {
    public final Localizer strings;
    public final MainViewModel viewModel;
    public final Subscription2 subscription;

    public RuleTrailingContent(Localizer strings, MainViewModel viewModel, Subscription2 subscription) {
        this.strings = strings;
        this.viewModel = viewModel;
        this.subscription = subscription;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((m1.o_2) composer).emitLeaf(null).texts.add(String.valueOf(subscription.countActiveServers()));
        return q6.c0_2.a;
    }
}
