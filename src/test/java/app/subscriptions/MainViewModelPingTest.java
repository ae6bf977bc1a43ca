/*
 * Drives the ping settings dialog through the real activity, then pings two imported loopback
 * servers. The settings part types a valid URL and then an ftp one, picks TCP and checks what
 * reaches the preferences. The list part keeps one socket listening and frees the port of another,
 * imports a trojan link for each, sorts by ping and polls settle until no result is pending.
 * settle serves both waits and reads each result through the view model.
 */
package app.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.subscription.*;
import app.ui.main.HomeScreenTest;
import app.ui3.SettingsScreenContentTest;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import java.net.*;
import java.util.TreeMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Ping: the ping settings chosen on the screen are saved (an invalid URL is refused), and after a ping test
 * in the chosen TCP mode the list sorted by ping shows the reachable server before the failed one. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelPingTest {
    /** Waits (at most 5 s) until no server waits for its ping, and gives the results by name. */
    static String settle(MainViewModel vm) throws InterruptedException {
        // A TreeMap keeps the names in order, so the returned text reads {Down=..., Up=...}
        // whatever order the store lists servers in.
        TreeMap<String, String> results = new TreeMap<>();
        // Loops while nothing has been read yet or any result text contains Pending or Queued, for
        // at most 50 rounds of 100 ms; after the limit it returns what it has and leaves the
        // caller's assertion to fail.
        for (int i = 0; i < 50 && (results.isEmpty() || results.values().stream().anyMatch(r -> r.matches(".*(Pending|Queued).*"))); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            // Entries are overwritten each round rather than cleared, so a server that drops out
            // of the snapshot keeps its last value.
            for (Server server : vm.store.getSnapshot().allServers()) results.put(server.name, String.valueOf(vm.getPingResult(server)));
        }
        return results.toString();
    }

    @Test
    public void pingSettingsAreSavedAndTheListSortsByPing() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel vm = activity.getAppModel();
        vm.completeOnboarding();
        y2.f1_2 view = HomeScreenTest.view(activity);
        HomeScreenTest.tap(view, "Settings");
        HomeScreenTest.tap(view, "Ping");
        view.root().find("Ping URL").onValueChange.h("http://127.0.0.1:9/generate_204");
        // The ftp URL must be refused: the saved preference checked below still holds the earlier
        // http address.
        view.root().find("Ping URL").onValueChange.h("ftp://127.0.0.1/x");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\"Enter an http or https URL\"", SettingsScreenContentTest.rows(view, "Enter an"));
        HomeScreenTest.tap(view, "TCP");
        HomeScreenTest.tap(view, "Done");
        // The timeout is never changed here, so the saved 2 and the row's "2 s" both come from the
        // value already in place.
        assertEquals("tcp http://127.0.0.1:9/generate_204 2", vm.settings.prefs.getString("ping.mode", null) + " " + vm.settings.prefs.getString("ping.url", null) + " " + vm.settings.prefs.getInt("ping.timeout", 0));
        assertEquals("\"Ping\" \"Method, URL and timeout\" \"2 s\" [click]", SettingsScreenContentTest.rows(view, "Method, URL"));

        // Both sockets take free loopback ports (port 0); gone is closed once its port is in the
        // link text, so Down points at a port where nothing listens while a connect to Up is
        // accepted.
        try (ServerSocket open = new ServerSocket(0, 50, InetAddress.getLoopbackAddress()); ServerSocket gone = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            String links = "trojan://pw@127.0.0.1:" + gone.getLocalPort() + "#Down\ntrojan://pw@127.0.0.1:" + open.getLocalPort() + "#Up";
            gone.close();
            ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
            // resolveLink is a suspend function, so Java calls it inside runBlocking and passes
            // the continuation by hand.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(links, ImportSource.PASTE, cont));
            HomeScreenTest.tap(view, "Servers");
            HomeScreenTest.tap(view, "Sort:");
            HomeScreenTest.tap(view, "By ping");
            // This first wait runs before Check ping is tapped; the second one collects the
            // results that follow the tap.
            settle(vm);
            HomeScreenTest.tap(view, "Check ping");
            String results = settle(vm);
            // Down sorts before Up in the map, so the pattern lists the failed server first; \w+
            // matches the identity hash in PingFailed's default text.
            assertTrue(results, results.matches("\\{Down=app.subscription.PingFailed@\\w+, Up=TcpLatency\\(ms=\\d+\\)}"));
            // On screen Up comes first even though Down sorts first by name, so only the ping
            // order explains it.
            assertEquals("\"Up\"\n\"Down\"", SettingsScreenContentTest.rows(view, "\"Up\"", "\"Down\""));
            assertEquals("\"Sort: ping\"", SettingsScreenContentTest.rows(view, "Sort:"));
        }
    }
}
