package app.state;

import app.localization.Localizer;
import app.subscription.PingSettings;
import app.subscriptions.MainViewModel;
import app.ui3.ScanContentLambda;
import app.ui3.ScreenSectionBuilder;
import app.ui3.ServerScreenLambda;
import app.ui3.SheetActionLambda;

/**
 * The ping settings page (settings "Ping", app.ui3.SettingsActionHandler 6): the ping methods (each with its
 * detail; tapping one selects it), the timeout stepper (1-10 s), the ping URL editor with its target chips,
 * and the done button.
 */
public final class ConnectionScreen implements Page {
    public static final ConnectionScreen INSTANCE = new ConnectionScreen();

    private ConnectionScreen() {
    }

    @Override
    public void Content(MainViewModel model, m1.o_2 composer) {
        Localizer strings = SettingsPages.strings(composer);
        SettingsPages.text(composer, strings.format2("android.settings.ping.title"),
                strings.format2("android.settings.ping.detail"));
        PingSettings settings = model.getPingConfig();
        d2.i_2 focus = (d2.i_2) composer.k(y2.g1_2.i);
        new ServerScreenLambda(focus, model, settings, strings).d(b1.w.a, composer, 1);
        new ScreenSectionBuilder(strings, settings, model, 3).d(b1.w.a, composer, 1);
        new ScanContentLambda(settings, true, strings, focus, model).d(b1.w.a, composer, 1);
        new SheetActionLambda(strings, model, 7).d(b1.w.a, composer, 1);
    }
}
