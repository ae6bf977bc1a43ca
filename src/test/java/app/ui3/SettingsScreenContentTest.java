/*
 * Walks the settings tab and its advanced sheet by tapping on-screen texts. It then checks both
 * the rendered rows and the values stored in the nova_settings preferences. rows filters the
 * view's text dump down to the lines containing any of the given texts, and tapTimes repeats one
 * tap. The test uses them to step the idle time down to its 60 s floor and up past its 900 s
 * ceiling.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import app.ui.main.HomeScreenTest;
import com.bellavan.app.MainActivity;
import java.util.Arrays;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings screen: the toggles of the settings tab and its advanced sheet, tapped, are saved in nova_settings and
 * shown; the idle time steps by 30 s and stops at 60 and 900 s. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenContentTest {
    /** The screen's lines that show one of the texts, trimmed, in screen order. */
    public static String rows(y2.f1_2 view, String... texts) {
        // Each line is trimmed before matching, so indentation in the dump does not matter and the
        // result keeps screen order; with no match the result is an empty string.
        return Arrays.stream(view.screen().split("\n")).map(String::trim)
                .filter(line -> Arrays.stream(texts).anyMatch(line::contains)).collect(Collectors.joining("\n"));
    }

    static void tapTimes(y2.f1_2 view, String text, int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            HomeScreenTest.tap(view, text);
        }
    }

    @Test
    public void tappedSettingsAreSavedAndShown() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getAppModel().completeOnboarding();
        y2.f1_2 view = HomeScreenTest.view(activity);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("nova_settings", 0);
        HomeScreenTest.tap(view, "Settings");
        HomeScreenTest.tap(view, "Auto-connect");
        HomeScreenTest.tap(view, "IP version");
        HomeScreenTest.tap(view, "IPv6");
        // Each row shows a quoted title, a quoted description, then selection and click markers;
        // choosing IPv6 also changes the description.
        assertEquals("\"Auto-connect\" \"Connect when the app starts\" [unselected] [click]\n\"IP version\" \"IPv6 addresses only\" [selected] [click]",
                rows(view, "Auto-connect", "IP version"));
        HomeScreenTest.tap(view, "Advanced");
        HomeScreenTest.tap(view, "Find domain names");
        HomeScreenTest.tap(view, "Route only");
        HomeScreenTest.tap(view, "Quiet notification");
        // Nine 30 s steps down must end on the 60 s floor; the filter text "0 s\"" picks out the
        // idle value row.
        tapTimes(view, "decrease", 9);
        assertEquals("\"60 s\"", rows(view, "0 s\""));
        assertEquals(60, prefs.getInt("core.connIdle", 0));
        HomeScreenTest.tap(view, "increase");
        // One step up from 60 gives 90.
        assertEquals(90, prefs.getInt("core.connIdle", 0));
        // From 90, 27 steps reach 900; the 30 taps overshoot by three, so a stored 900 shows that
        // the ceiling holds.
        tapTimes(view, "increase", 30);
        // The trailing quote in "Sniffing\"" matches the word only where it closes a quoted text.
        assertEquals("\"900 s\"\n\"Sniffing\" \"Find domain names in traffic for routing\" [unselected] [click]\n"
                + "\"Route only\" \"Use found domains for routing rules only\" [unselected] [click]\n"
                + "\"Quiet notification\" \"Show the VPN notification without sound\" [selected] [click]", rows(view, "0 s\"", "Sniffing\"", "Route only", "Quiet"));
        // Each fallback passed to getBoolean, getString and getInt is the opposite of the expected
        // value, so a key that was never written fails the comparison.
        assertEquals("false ipv6 900 false false true", prefs.getBoolean("tunnel.autoConnect", true) + " " + prefs.getString("tunnel.ipMode", null) + " "
                + prefs.getInt("core.connIdle", 0) + " " + prefs.getBoolean("core.sniffing", true) + " " + prefs.getBoolean("core.routeOnly", true) + " "
                + prefs.getBoolean("tunnel.quietNotification", false));
    }
}
