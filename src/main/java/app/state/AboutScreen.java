package app.state;

import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.ui3.SheetActionLambda;

/**
 * The routing page (advanced "Routing", app.ui3.SettingsActionHandler 14): which traffic goes through the VPN,
 * and back to the advanced page (SettingsActionHandler 16).
 */
public final class AboutScreen implements Page {
    public static final AboutScreen INSTANCE = new AboutScreen();

    private AboutScreen() {
    }

    @Override
    public void Content(MainViewModel model, m1.o_2 composer) {
        Localizer strings = SettingsPages.strings(composer);
        SettingsPages.text(composer, strings.format2("android.adv.routes.title"),
                strings.format2("android.adv.routes.detail"));
        new SheetActionLambda(strings, model, 8).d(b1.w.a, composer, 1);
    }
}
