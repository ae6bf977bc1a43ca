package app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenMode;
import app.subscriptions.ScreenTab;
import com.bellavan.app.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens: splash, onboarding and the first import lead to the main screen, whose tabs switch by tapping;
 * the settings rows open the logs and about pages, which Back closes top-most first. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /** The activity's ComposeView. */
    public static y2.f1_2 view(MainActivity activity) {
        return (y2.f1_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Runs the main looper and the app's background work until the screen shows the text (at most 5 s), then taps it. */
    public static void tap(y2.f1_2 view, String text) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            e7.a_2 onClick = clickOf(view.root(), text);
            if (onClick != null) {
                onClick.a();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("nothing to tap with \"" + text + "\" on the screen:\n" + view.screen());
    }

    /** Runs the main looper and the app's background work until the condition holds (at most 5 s), then asserts it. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** The click of the innermost clickable node that shows the text. */
    static e7.a_2 clickOf(x2.Node node, String text) {
        for (x2.Node child : node.children) {
            e7.a_2 onClick = clickOf(child, text);
            if (onClick != null) {
                return onClick;
            }
        }
        return node.onClick != null && node.find(text) != null ? node.onClick : null;
    }

    @Test
    public void startLeadsThroughOnboardingToTheTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel model = activity.getAppModel();
        y2.f1_2 view = view(activity);
        assertEquals(ScreenMode.SPLASH, model.getScreen());
        tap(view, "Get started");
        assertEquals(ScreenMode.FIRST_IMPORT, model.getScreen());
        // an empty form says so under the field; typing clears the message
        tap(view, "Add");
        assertTrue(view.screen(), view.screen().contains("field=\"\"\n\"Paste a link or a config first\""));
        view.root().find("Link, subscription URL or config").onValueChange.h("x");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.screen(), view.screen().contains("Paste a link or a config first"));
        tap(view, "Skip");
        assertEquals(ScreenMode.MAIN, model.getScreen());
        tap(view, "Servers");
        assertEquals(ScreenTab.SERVERS, model.getTab());
        tap(view, "Settings");
        assertEquals(ScreenTab.SETTINGS, model.getTab());
        tap(view, "Logs");
        tap(view, "Clear");
        back(activity);
        assertEquals(Boolean.FALSE, model.infoDialogVisible.getValue());
        assertEquals(ScreenTab.SETTINGS, model.getTab());
        // Back closes the top-most layer first: the licences document, then the about page, then the tab
        tap(view, "About");
        tap(view, "Licenses");
        back(activity);
        assertEquals(null, model.currentDialog());
        assertEquals(Boolean.TRUE, model.confirmDialogVisible.getValue());
        back(activity);
        assertEquals(Boolean.FALSE, model.confirmDialogVisible.getValue());
        assertEquals(ScreenTab.SETTINGS, model.getTab());
        back(activity);
        assertEquals(ScreenTab.HOME, model.getTab());
    }

    /** Presses the system Back through the activity's dispatcher and lets the screen recompose. */
    static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
