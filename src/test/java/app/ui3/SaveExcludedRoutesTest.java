package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.ui.main.HomeScreenTest;
import com.bellavan.app.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Excluded routes: the prefixes typed on the advanced page that parse and are allowed are saved, the others are reported (the page stays); back closes it. */
@RunWith(RobolectricTestRunner.class)
public class SaveExcludedRoutesTest {
    @Test
    public void validPrefixesAreSavedAndTheRestReported() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getAppModel().completeOnboarding();
        y2.f1_2 view = HomeScreenTest.view(activity);
        HomeScreenTest.tap(view, "Settings");
        HomeScreenTest.tap(view, "Advanced");
        HomeScreenTest.tap(view, "Excluded routes");
        view.root().find("Excluded IP ranges").onValueChange.h("fd00::/8\nbogus, ::/0");
        shadowOf(Looper.getMainLooper()).idle();
        HomeScreenTest.tap(view, "Save");
        assertEquals("[\"fd00::\\/8\"]", RuntimeEnvironment.getApplication().getSharedPreferences("nova_settings", 0).getString("tunnel.excludedRoutes", null));
        // bogus does not parse; ::/0 parses but is shorter than /16
        assertEquals("desc=\"Excluded IP ranges\" field=\"fd00::/8\"\n\"Not saved: bogus, ::/0\"", SettingsScreenContentTest.rows(view, "field=", "Not saved"));
        HomeScreenTest.tap(view, "Back");
        assertNull(activity.getAppModel().currentDialog());
        // with every token saved the page closes
        HomeScreenTest.tap(view, "Advanced");
        HomeScreenTest.tap(view, "Excluded routes");
        view.root().find("Excluded IP ranges").onValueChange.h("fd00::/8; fe00::/16");
        HomeScreenTest.tap(view, "Save");
        assertNull(activity.getAppModel().currentDialog());
        assertEquals(2, activity.getAppModel().getExcludedRoutes().size());
    }
}
