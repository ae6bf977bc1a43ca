/*
 * Works on three pasted trojan servers in the subscription whose id is local, through view-model
 * calls and taps on the composed screen. The test selects one server and reads the selection back
 * through objects obtained from ServiceFactory. It applies the name and ping sorts through
 * ServiceAction, fills the search field, switches the sort from its menu and removes a server. The
 * indexes rely on the import keeping link order: index 0 is Beta, 1 is alpha and 2 is Gamma.
 */
package app.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.flow.ServiceFactory;
import app.subscription.ContentImporter;
import app.subscription.ImportSource;
import app.subscription.RealLatency;
import app.subscription.Server;
import app.subscription.ServerRef;
import app.subscription.SortOrder;
import app.subscription.Subscription2;
import app.subscription.SubscriptionRepository;
import app.ui.main.HomeScreenTest;
import app.ui3.RemoveServerAction;
import app.ui3.ServiceAction;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Server list: a chosen server is kept for the next start, the list sorts by name and ping (also from the sort button's menu), the search filters it, a server is removed. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {
    /**
     * Gives the names as text in list order, for example [alpha, Beta, Gamma].
     */
    static String names(List<Server> servers) {
        return servers.stream().map(s -> s.name).collect(Collectors.toList()).toString();
    }

    @Test
    public void serversAreSelectedSortedSearchedAndRemoved() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
        // With alpha in lower case, the expected name order [alpha, Beta, Gamma] shows that case
        // is ignored; plain String order would give [Beta, Gamma, alpha].
        String links = "trojan://pw@b.example.com:443#Beta\ntrojan://pw@a.example.com:443#alpha\ntrojan://pw@g.example.com:443#Gamma";
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(links, ImportSource.PASTE, cont));
        Subscription2 local = app.getRepository().getSnapshot().subscriptions.get(0);
        List<Server> servers = local.servers;
        vm.selectServer(local, servers.get(2), false);
        // The half-second pause gives the selection time to be stored before other objects read it
        // back.
        Thread.sleep(500);
        SubscriptionRepository next = (SubscriptionRepository) new ServiceFactory(app, 2).a();
        // The selection must read back as Gamma under the local subscription, both as the
        // repository's selection and as the view model's entry for local.
        assertEquals(new ServerRef("local", servers.get(2).id), next.getSnapshot().selection);
        assertEquals(servers.get(2).id, ((MainViewModel) new ServiceFactory(app, 6).a()).subscriptionSelections.get("local"));
        new ServiceAction(SortOrder.NAME, vm, (q7.y_2) vm.scope, new m1.e1_2(SortOrder.NONE)).a();
        assertEquals("[alpha, Beta, Gamma]", names(vm.sortServers(local)));
        // Beta gets 90 ms, Gamma 20 ms and alpha nothing, so the ping order is Gamma, Beta, then
        // the unmeasured alpha; choosing PING also stores ping under servers.sortOrder.
        vm.probes.setValue(Map.of(servers.get(0).getKey(), new RealLatency(90), servers.get(2).getKey(), new RealLatency(20)));
        new ServiceAction(SortOrder.PING, vm, (q7.y_2) vm.scope, new m1.e1_2(SortOrder.NONE)).a();
        assertEquals("[Gamma, Beta, alpha] ping", names(vm.sortServers(local)) + " " + vm.settings.prefs.getString("servers.sortOrder", null));

        vm.completeOnboarding();
        vm.navigate(ScreenTab.SERVERS);
        // The view is the first child of the activity's content frame, found the same way
        // HomeScreenTest.view finds it.
        y2.f1_2 view = (y2.f1_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Typing alp must keep alpha and hide Gamma; the field's own text appears as field="alp".
        view.root().find("Search servers").onValueChange.h("alp");
        shadowOf(Looper.getMainLooper()).idle();
        String screen = view.screen();
        assertTrue(screen, screen.contains("field=\"alp\"\n") && screen.contains("alpha"));
        assertFalse(screen, screen.contains("Gamma"));
        // The sort button's label reflects the ping order set above; its By name item switches
        // serverSort back to NAME.
        HomeScreenTest.tap(view, "Sort: ping");
        HomeScreenTest.tap(view, "By name");
        assertEquals(SortOrder.NAME, vm.serverSort.getValue());
        // servers.get(1) is alpha, so Beta and Gamma remain in the repository.
        new RemoveServerAction(vm, servers.get(1), 0).a();
        assertEquals("[Beta, Gamma]", names(app.getRepository().getSnapshot().subscriptions.get(0).servers));
    }
}
