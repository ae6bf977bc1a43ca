package t9scratch;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import app.subscription.*;
import app.subscriptions.*;
import app.ui.main.HomeScreenTest;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import com.bellavan.app.ping.PingProcessService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Scratch exploration (helper T9); not a test of the project. */
@RunWith(RobolectricTestRunner.class)
public class T9ScratchTest {
    @Test
    public void dumpEn() throws Exception { dump(); }

    @Test
    @Config(qualifiers = "ru")
    public void dumpRu() throws Exception { dump(); }

    void dump() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        PingProcessService service = Robolectric.buildService(PingProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PingProcessService.class), service.onBind(null));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel vm = activity.getAppModel();
        y2.f1_2 view = HomeScreenTest.view(activity);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=====START\n" + view.screen());
        vm.completeOnboarding();
        vm.navigate(ScreenTab.SETTINGS);
        shadowOf(Looper.getMainLooper()).idle();
        try {
        HomeScreenTest.tap(view, "Ping");
        HomeScreenTest.tap(view, "TCP");
        HomeScreenTest.tap(view, "+");
        view.root().find("Ping URL").onValueChange.h("ftp://x");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=====PING invalid\n" + view.screen() + vm.settings.prefs.getAll());
        view.root().find("Ping URL").onValueChange.h("http://127.0.0.1:9/204");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=====PING valid\n" + view.screen() + vm.settings.prefs.getAll());
        HomeScreenTest.tap(view, "Done");
        } catch (Throwable t) { t.printStackTrace(System.out); }
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink("trojan://pw@127.0.0.1:9#🇩🇪 Berlin\ntrojan://pw@127.0.0.1:10#Paris FR", ImportSource.PASTE, cont));
        vm.runPingTest();
        vm.navigate(ScreenTab.SERVERS);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=====SERVERS\n" + view.screen());
        vm.navigate(ScreenTab.SUBS);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=====SUBS\n" + view.screen());
        vm.navigate(ScreenTab.HOME);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("=====HOME\n" + view.screen());
    }
}
