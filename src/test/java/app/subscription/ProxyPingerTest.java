package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Looper;
import app.subscriptions.MainViewModel;
import com.bellavan.app.NovaApp;
import com.bellavan.app.ping.PingProcessService;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ping (job 17): the view model's ping test goes through the ping service and the core; an open port gets a latency, a closed one fails. */
@RunWith(RobolectricTestRunner.class)
public class ProxyPingerTest {
    static String link(int port, String name) {
        return "vless://11111111-2222-3333-4444-555555555555@127.0.0.1:" + port + "?type=tcp&security=none#" + name;
    }

    @Test
    public void openPortGetsALatencyAndClosedPortFails() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        PingProcessService service = Robolectric.buildService(PingProcessService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PingProcessService.class), service.onBind(null));
        int closed;
        try (ServerSocket gone = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            closed = gone.getLocalPort();
        }
        try (ServerSocket open = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            ContentImporterTest.resolve((ContentImporter) app.updaterLazy.getValue(),
                    link(open.getLocalPort(), "Open") + "\n" + link(closed, "Closed"), ImportSource.PASTE);
            List<Server> servers = app.getRepository().getSnapshot().firstActiveSubscription().servers;
            MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
            vm.runPingTest();
            for (int i = 0; i < 100 && !(settled(vm, servers.get(0)) && settled(vm, servers.get(1))); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(String.valueOf(vm.getPingResult(servers.get(0))), vm.getPingResult(servers.get(0)) instanceof RealLatency);
            assertEquals(PingFailed.INSTANCE, vm.getPingResult(servers.get(1)));
        }
    }

    static boolean settled(MainViewModel vm, Server server) {
        PingState state = vm.getPingResult(server);
        return state instanceof PingDone || state == PingFailed.INSTANCE;
    }
}
