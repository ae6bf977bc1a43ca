package app.state;

import app.localization.Localizer;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import app.subscriptions.SelectAction;
import app.ui3.SheetActionLambda;

/**
 * The subscription picker (the home screen's subscription chip, app.ui.main.ClickActions 17): one row a
 * subscription, tapping it opens its server list (SelectAction); then add (the import sheet) and close.
 */
public final class SubscriptionPicker implements Page {
    public static final SubscriptionPicker INSTANCE = new SubscriptionPicker();

    private SubscriptionPicker() {
    }

    @Override
    public void Content(MainViewModel model, m1.o_2 composer) {
        Localizer strings = SettingsPages.strings(composer);
        for (Subscription2 subscription : model.getSubscriptionState().subscriptions) {
            String id = subscription.id;
            SettingsPages.button(composer, app.servers.ServerUtils.getSubscriptionTitle(subscription, strings), () -> {
                model.showDialog(new SelectAction(id));
                return q6.c0_2.a;
            });
        }
        new SheetActionLambda(strings, model, 11).d(b1.w.a, composer, 1);
    }
}
