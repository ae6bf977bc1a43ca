package app.state;

import app.localization.Localizer;
import app.subscription.Subscription2;
import app.subscriptions.MainViewModel;
import app.ui3.ServerListMenuContent;
import app.ui3.SheetActionLambda;
import java.util.ArrayList;

/**
 * The subscription picker (the home screen's subscription chip, app.ui.main.ClickActions 17): the menu of
 * subscriptions (app.ui3.ServerListMenuContent; tapping one selects its saved or first available server), then add
 * (the import sheet) and close.
 */
public final class SubscriptionPicker implements Page {
    public static final SubscriptionPicker INSTANCE = new SubscriptionPicker();

    private SubscriptionPicker() {
    }

    @Override
    public void Content(MainViewModel model, m1.o_2 composer) {
        Localizer strings = SettingsPages.strings(composer);
        q6.i_2 selection = model.getSubscriptionState().resolveSelection();
        m1.w0_2 selected = SettingsPages.rememberState(composer, selection == null ? null : ((Subscription2) selection.first).id);
        new ServerListMenuContent(new ArrayList<>(model.getSubscriptionState().subscriptions), strings, (q7.y_2) model.scope, model,
                selected).d(b1.w.a, composer, 1);
        new SheetActionLambda(strings, model, 11).d(b1.w.a, composer, 1);
    }
}
