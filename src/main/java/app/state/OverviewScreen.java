package app.state;

import app.localization.Localizer;
import app.subscription.CoreOptions;
import app.subscriptions.MainViewModel;
import app.ui3.AdvisoryCardContent;
import app.ui3.SheetActionLambda;

/**
 * The advanced settings page (settings "Advanced", app.ui3.SettingsActionHandler 3; the back buttons of its
 * sub-pages, 15 and 16): the idle timeout stepper, the sniffing and route-only switches, the quiet
 * notification switch, the excluded routes, system VPN settings and routing rows, and the close button.
 */
public final class OverviewScreen implements Page {
    public static final OverviewScreen INSTANCE = new OverviewScreen();

    private OverviewScreen() {
    }

    @Override
    public void Content(MainViewModel model, m1.o_2 composer) {
        Localizer strings = SettingsPages.strings(composer);
        SettingsPages.text(composer, strings.format2("android.settings.advanced.title"));
        CoreOptions options = model.getCoreOptions();
        new AdvisoryCardContent(options, strings, model).d(b1.w.a, composer, 1);
        new AdvisoryCardContent(strings, options, model).d(b1.w.a, composer, 1);
        // The quiet notification card, the excluded routes card, the system and routing cards, then close.
        for (int variant : new int[]{4, 5, 6, 1}) {
            new SheetActionLambda(strings, model, variant).d(b1.w.a, composer, 1);
        }
    }
}
