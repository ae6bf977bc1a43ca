/*
 * Drives the ping test end to end: it binds a PingProcessService built by Robolectric, imports
 * servers, starts the view model's ping test and polls each server's ping state until none is
 * still waiting. Targets are loopback sockets, one left listening to stand for an open server and
 * one whose port was freed to stand for a closed one. The GET test points the ping URL at a local
 * HTTP server and expects exactly one GET to reach it. The Xray test expects a config whose own
 * target is closed to succeed when its dialer-proxy hop is open.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import app.core2.NovaSettings;
import app.subscriptions.MainViewModel;
import com.bellavan.app.NovaApp;
import com.bellavan.app.ping.PingProcessService;
import com.bellavan.app.tunnel.ShadowLocalSocket;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ping: the view model's ping test goes through the ping service and the core; in GET mode an open port gets a latency
 * from a request to the ping URL, a closed one fails; Xray configs are probed at the entry of their routed node's dialer chain. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLocalSocket.class)
public class ProxyPingerTest {
    /**
     * A fixed UUID used as the VLESS user in every link; the results do not depend on its value.
     */
    static final String ID = "11111111-2222-3333-4444-555555555555";

    /** Imports text into the app, runs its ping test with the ping service bound, and gives each server's result by name. */
    static Map<String, String> pingAll(String text) throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        // Its binder is registered so that binding to this component returns this service.
        PingProcessService service = Robolectric.buildService(PingProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PingProcessService.class), service.onBind(null));
        ContentImporterTest.resolve((ContentImporter) app.updaterLazy.getValue(), text, ImportSource.PASTE);
        MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
        vm.runPingTest();
        // TreeMap sorts by server name, so toString gives a stable order for the expected strings.
        Map<String, String> results = new TreeMap<>();
        // At most 100 rounds of 50 ms, about 5 s; it stops once there are results and none is
        // waiting, and an empty map forces at least one round.
        for (int i = 0; i < 100 && (results.isEmpty() || results.containsValue("waiting")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            for (Server server : app.getRepository().getSnapshot().allServers()) {
                PingState state = vm.getPingResult(server);
                // Finished states are named by class, for example RealLatency as a PingDone
                // subclass; PingFailed is a singleton compared by identity; any other state counts
                // as waiting.
                results.put(server.name, state instanceof PingDone || state == PingFailed.INSTANCE ? state.getClass().getSimpleName() : "waiting");
            }
        }
        return results;
    }

    static int closedPort() throws Exception {
        // Binds an ephemeral loopback port and closes it at once, so connections to the returned
        // port are most likely refused.
        try (ServerSocket gone = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) { return gone.getLocalPort(); }
    }

    /** (A short name: the probe socket files lie in Robolectric's folder named after the test, and a socket path has at most 107 bytes.) */
    @Test
    public void getMode() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        HttpServer target = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records each request method and answers 204 with no body.
        target.createContext("/", exchange -> { seen.add(exchange.getRequestMethod()); exchange.sendResponseHeaders(204, -1); exchange.close(); });
        target.start();
        ((NovaSettings) ((NovaApp) RuntimeEnvironment.getApplication()).settingsLazy.getValue()).prefs.edit()
                .putString("ping.mode", "get").putString("ping.url", "http://127.0.0.1:" + target.getAddress().getPort() + "/generate_204").commit();
        // A bound ServerSocket with backlog 50 accepts TCP connections into its queue without any
        // call to accept, which is enough for an open target.
        try (ServerSocket open = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            String links = "vless://" + ID + "@127.0.0.1:" + open.getLocalPort() + "?type=tcp&security=none#Open\n"
                    + "vless://" + ID + "@127.0.0.1:" + closedPort() + "?type=tcp&security=none#Closed";
            // Open gets a latency, Closed fails, and exactly one GET reaches the ping URL.
            assertEquals("{Closed=PingFailed, Open=RealLatency}", pingAll(links).toString());
            assertEquals("[GET]", seen.toString());
        } finally {
            target.stop(0);
        }
    }

    @Test
    public void xrayConfigsArePingedThroughTheirDialerChain() throws Exception {
        int closed = closedPort();
        try (ServerSocket open = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            // VLESS outbound template; String.format fills in the port and an optional extra JSON
            // member after settings.
            String vless = "{\"tag\":\"proxy\",\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":%d,\"users\":[{\"id\":\"" + ID + "\"}]}]}%s}";
            String hop = "{\"tag\":\"hop\",\"protocol\":\"socks\",\"settings\":{\"servers\":[{\"address\":\"127.0.0.1\",\"port\":" + open.getLocalPort() + "}]}}";
            // Chain's own server is the closed port, but its sockopt dialerProxy names the hop
            // tag, a socks outbound at the open port.
            String chained = String.format(vless, closed, ",\"streamSettings\":{\"sockopt\":{\"dialerProxy\":\"hop\"}}");
            String json = "[{\"remarks\":\"Direct\",\"outbounds\":[" + String.format(vless, open.getLocalPort(), "") + "]},"
                    + "{\"remarks\":\"Down\",\"outbounds\":[" + String.format(vless, closed, "") + "]},"
                    + "{\"remarks\":\"Chain\",\"outbounds\":[" + chained + "," + hop + "]}]";
            // Chain succeeds even though its VLESS target is closed, so the probe is made at the
            // hop that starts the dialer chain.
            assertEquals("{Chain=RealLatency, Direct=RealLatency, Down=PingFailed}", pingAll(json).toString());
        }
    }
}
