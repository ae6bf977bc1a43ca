/*
 * Checks that settings changed through one MainViewModel are saved and read back by a fresh one.
 * The test first toggles the kill switch on the settings screen and closes its notice. It then
 * changes further settings by calling handler objects directly on the same model. Next it builds a
 * second model through ServiceFactory and compares that model's values. Finally it checks that a
 * written idle time is capped at 900 s.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.flow.ServiceFactory;
import app.subscription.CoreOptions;
import app.subscription.IpStrategy;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenTab;
import app.ui.main.StateCallbacks;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: kill switch (with its notice), auto-connect, IP mode, sniffing and the idle time (60-900 s) are saved and read by the next view model. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActionHandlerTest {
    @Test
    public void settingsAreSavedForTheNextStart() {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
        vm.completeOnboarding();
        vm.navigate(ScreenTab.SETTINGS);
        y2.f1_2 view = (y2.f1_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Idling the main looper lets the settings screen render before "Kill switch" is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        view.root().find("Kill switch").onClick.a();
        shadowOf(Looper.getMainLooper()).idle();
        String screen = view.screen();
        // The screen must show the toggle as selected together with the Always-on VPN notice text;
        // the screen dump serves as the failure message.
        assertTrue(screen, screen.contains("\"Kill switch\" \"Block traffic outside the VPN (system setting)\" [selected]") && screen.contains("Always-on VPN"));
        view.root().find("Close").onClick.a();
        assertNull(vm.currentDialog());
        new SettingsActionHandler(vm, 5).a();
        new StateCallbacks(vm, 3).h(IpStrategy.IPV6);
        new SniffingActionCallback(vm, vm.getCoreConfig(), 0).a();
        new SniffingActionCallback(vm, vm.getCoreConfig(), 3).a();

        // A second model created from the app can only know what the first one saved, so its
        // values show what persisted.
        MainViewModel next = (MainViewModel) new ServiceFactory(app, 6).a();
        // Expected after the calls above: kill switch on, auto-connect off, IPv6, sniffing off and
        // an idle time of 330 s.
        assertEquals("true false IPV6 false 330", next.killSwitchEnabled.getValue() + " " + next.autoConnectEnabled.getValue() + " "
                + next.ipStrategy() + " " + next.getCoreConfig().sniffing + " " + next.getCoreConfig().idleSeconds);
        next.updateCoreIdle(1000);
        // 1000 s is above the 900 s ceiling, so 900 is stored.
        assertEquals(900, next.settings.prefs.getInt("core.connIdle", 0));
        new SniffingActionCallback(next, new CoreOptions(60, true, true), 2).a();
        // CoreOptions carrying 60 s, written through the callback, stores 60 under core.connIdle
        // in place of the 900.
        assertEquals(60, next.settings.prefs.getInt("core.connIdle", 0));
    }
}
