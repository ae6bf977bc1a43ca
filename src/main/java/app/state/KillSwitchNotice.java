package app.state;

import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.ui3.SheetActionLambda;

/**
 * Shown after the kill switch is turned on (app.ui3.SettingsActionHandler 4): blocking traffic without the VPN
 * is a system setting, so the page explains it and offers the system VPN settings (VpnSettingsAction 1) or
 * close (VpnSettingsAction 2).
 */
public final class KillSwitchNotice implements Page {
    public static final KillSwitchNotice INSTANCE = new KillSwitchNotice();

    private KillSwitchNotice() {
    }

    @Override
    public void Content(MainViewModel model, m1.o_2 composer) {
        Localizer strings = SettingsPages.strings(composer);
        SettingsPages.text(composer, strings.format2("settings.killSwitch.title"),
                strings.format2("android.killSwitch.notice"));
        new SheetActionLambda(strings, model, 10).d(b1.w.a, composer, 1);
    }
}
