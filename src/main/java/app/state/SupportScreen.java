package app.state;

import app.localization.Localizer;
import app.subscriptions.MainViewModel;
import app.ui3.ScreenSectionBuilder;
import app.ui3.VpnSettingsAction;
import java.util.ArrayList;
import java.util.List;

/**
 * The system VPN settings page (advanced "System VPN settings", app.ui3.SettingsActionHandler 13): what the
 * system keeps (always-on VPN, blocking without VPN), a button to the system VPN settings, the lines a support
 * request needs (app version and build, Android version, device) with copy, and back (SettingsActionHandler 15).
 */
public final class SupportScreen implements Page {
    public static final SupportScreen INSTANCE = new SupportScreen();

    private SupportScreen() {
    }

    @Override
    public void Content(MainViewModel model, m1.o_2 composer) {
        Localizer strings = SettingsPages.strings(composer);
        SettingsPages.text(composer, strings.format2("android.adv.system.title"),
                strings.format2("android.adv.system.detail"));
        SettingsPages.button(composer, strings.format2("android.killSwitch.open"), new VpnSettingsAction(model, 1));
        List<String> lines = new ArrayList<>();
        lines.add("app " + model.appVersion + " (" + model.buildNumber + ")");
        lines.add("android " + android.os.Build.VERSION.RELEASE + " (sdk " + android.os.Build.VERSION.SDK_INT + ")");
        lines.add("device " + android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL);
        SettingsPages.text(composer, lines.toArray(new String[0]));
        new ScreenSectionBuilder(lines, strings, model).d(b1.w.a, composer, 1);
    }
}
