package app.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import app.subscription.ContentImporter;
import app.subscription.ImportSource;
import app.subscription.Server;
import app.subscription.SortOrder;
import app.ui.main.HomeScreenTest;
import app.ui3.ServiceAction;
import app.ui3.SettingsScreenContentTest;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.TreeMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ping (jobs 17, 18): the ping settings chosen on the screen are saved (an invalid URL is refused), and after a ping test
 * in the chosen TCP mode the list sorted by ping shows reachable servers fastest first, then the failed one. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelPingTest {
    @Test
    public void pingSettingsAreSavedAndTheListSortsByPing() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel vm = activity.getAppModel();
        vm.completeOnboarding();
        y2.f1_2 view = HomeScreenTest.view(activity);
        SharedPreferences prefs = app.getSharedPreferences("nova_settings", 0);
        HomeScreenTest.tap(view, "Settings");
        HomeScreenTest.tap(view, "Ping");
        HomeScreenTest.tap(view, "TCP");
        HomeScreenTest.tap(view, "increase");
        view.root().find("Ping URL").onValueChange.h("http://127.0.0.1:9/generate_204");
        view.root().find("Ping URL").onValueChange.h("ftp://127.0.0.1/x");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\"Enter an http or https URL\"", SettingsScreenContentTest.rows(view, "Enter an"));
        HomeScreenTest.tap(view, "Done");
        assertEquals("tcp http://127.0.0.1:9/generate_204 3", prefs.getString("ping.mode", null) + " " + prefs.getString("ping.url", null) + " " + prefs.getInt("ping.timeout", 0));
        assertEquals("\"Ping\" \"Method, URL and timeout\" \"3 s\" [click]", SettingsScreenContentTest.rows(view, "Method, URL"));

        InetAddress loopback = InetAddress.getLoopbackAddress();
        try (ServerSocket fast = new ServerSocket(0, 50, loopback); ServerSocket slow = new ServerSocket(0, 1, loopback); ServerSocket gone = new ServerSocket(0, 50, loopback)) {
            String links = "trojan://pw@127.0.0.1:" + gone.getLocalPort() + "#Down\ntrojan://pw@127.0.0.1:" + slow.getLocalPort() + "#Slow\ntrojan://pw@127.0.0.1:" + fast.getLocalPort() + "#Fast";
            gone.close();
            ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(links, ImportSource.PASTE, cont));
            HomeScreenTest.tap(view, "Servers");
            // the sort menu's "By ping" item (the sort button has no menu to open: see the report)
            new ServiceAction(SortOrder.PING, vm, (q7.y_2) vm.scope, new m1.e1_2(SortOrder.NONE)).a();
            settle(vm);
            // a full accept queue drops a connect's first SYN; freeing one place 0.4 s after each of the two timed connects
            // (the first is a warm-up) lets it in with the retransmission 1 s later
            for (int i = 0; i < 8 && fill(slow); i++) { }
            HomeScreenTest.tap(view, "Check ping");
            new Thread(() -> { try { for (int i = 0; i < 3; i++) { Thread.sleep(i == 0 ? 400 : 1000); slow.accept(); } } catch (Exception e) { } }).start();
            String results = settle(vm);
            assertTrue(results, results.matches("\\{Down=app.subscription.PingFailed@\\w+, Fast=TcpLatency\\(ms=\\d+\\), Slow=TcpLatency\\(ms=\\d{4}\\)}"));
            assertEquals("\"Fast\"\n\"Slow\"\n\"Down\"", SettingsScreenContentTest.rows(view, "\"Fast\"", "\"Slow\"", "\"Down\""));
        }
    }

    /** Waits (at most 5 s) until every server has a ping result, and gives them by name. */
    static String settle(MainViewModel vm) throws InterruptedException {
        Map<String, String> results = new TreeMap<>();
        for (int i = 0; i < 50 && (results.isEmpty() || results.values().stream().anyMatch(r -> r.contains("Pending") || r.contains("Queued"))); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            for (Server server : vm.store.getSnapshot().allServers()) {
                results.put(server.name, String.valueOf(vm.getPingResult(server)));
            }
        }
        return results.toString();
    }

    /** Opens a connection that waits in the server's accept queue; false once the queue is full. */
    static boolean fill(ServerSocket server) throws Exception {
        try {
            new Socket().connect(new InetSocketAddress(server.getInetAddress(), server.getLocalPort()), 200);
            return true;
        } catch (java.net.SocketTimeoutException full) {
            return false;
        }
    }
}
