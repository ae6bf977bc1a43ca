package app.ui3;

import static org.junit.Assert.assertEquals;

import app.flow.ServiceFactory;
import app.state.KillSwitchNotice;
import app.subscription.CoreOptions;
import app.subscription.IpStrategy;
import app.subscriptions.MainViewModel;
import app.ui.main.StateCallbacks;
import com.bellavan.app.NovaApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings (job 22): kill switch, auto-connect, IP mode, sniffing and the idle time (60-900 s) are saved and read by the next view model. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActionHandlerTest {
    @Test
    public void settingsAreSavedForTheNextStart() {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
        new SettingsActionHandler(vm, 4).a();
        assertEquals(KillSwitchNotice.INSTANCE, vm.currentDialog());
        new SettingsActionHandler(vm, 5).a();
        new StateCallbacks(vm, 3).h(IpStrategy.IPV6);
        new SniffingActionCallback(vm, vm.getCoreConfig(), 0).a();
        new SniffingActionCallback(vm, vm.getCoreConfig(), 3).a();
        assertEquals(330, (int) vm.getCoreConfig().idleSeconds);

        MainViewModel next = (MainViewModel) new ServiceFactory(app, 6).a();
        assertEquals("true false IPV6 false 330", next.killSwitchEnabled.getValue() + " " + next.autoConnectEnabled.getValue() + " "
                + next.ipStrategy() + " " + next.getCoreConfig().sniffing + " " + next.getCoreConfig().idleSeconds);

        next.updateCoreIdle(1000);
        assertEquals(900, next.settings.prefs.getInt("core.connIdle", 0));
        new SniffingActionCallback(next, new CoreOptions(60, true, true), 2).a();
        assertEquals(60, next.settings.prefs.getInt("core.connIdle", 0));
    }
}
