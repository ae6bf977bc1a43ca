/*
 * Drives BellaVanService through Robolectric the way the system would: intents captured from
 * MainViewModel or BellaVanService.start are delivered with deliver(), and the outcome is checked
 * three ways: on the view model, in the service's fields, and in tunnel_state.json.
 * ShadowVpnServiceBuilder makes establish() return a temp file as the TUN. HomeScreenTest.await is
 * used wherever the outcome arrives asynchronously. The retry test calls ServiceAction directly on
 * the service's executor and moves the main looper's clock to fire each delayed retry.
 */
package com.bellavan.app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import app.subscription.Subscription2;
import app.subscriptions.ConnectionState;
import app.subscriptions.MainViewModel;
import app.subscriptions.MainViewModelConnectTest;
import app.tunnel.core.ServiceAction;
import app.tunnel.core.TunnelFailure;
import app.tunnel.core.TunnelPhase;
import app.tunnel.core.TunnelRequest;
import app.ui.main.HomeScreenTest;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

/** The tunnel service: connect, switch and disconnect reach the screen through the state file and broadcast; failures and retries. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class BellaVanServiceTest {
    static JSONObject stateFile(BellaVanService service) throws Exception {
        // Reads the state file fresh on each call, so every assertion sees what the service last
        // wrote.
        return new JSONObject(new String(Files.readAllBytes(new File(service.getFilesDir(), "tunnel_state.json").toPath())));
    }

    /** The request MainViewModel builds for an imported server. */
    static TunnelRequest request() throws Exception {
        // Imports a server first, so the request carries a real config that the core accepts.
        return ((MainViewModel) MainViewModelConnectTest.importServer().mainViewModelLazy.getValue()).buildConnectParams();
    }

    /** The service the system starts, or hands the next intent to, and the :tunnel process it runs in. */
    static ServiceController<BellaVanService> deliver(ServiceController<BellaVanService> controller, Intent intent, int startId) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = RuntimeEnvironment.getApplication().getPackageName() + ":tunnel";
        // Makes the process list report "<package>:tunnel" as running, so code that checks which
        // process it is in sees the tunnel process.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        // With no controller, a new service is built with the intent and created. Otherwise the
        // existing instance receives the next intent, as the system does for a running service.
        // startId is passed on unchanged.
        return (controller == null ? Robolectric.buildService(BellaVanService.class, intent).create() : controller.withIntent(intent)).startCommand(0, startId);
    }

    @Test
    public void connectSwitchAndDisconnectAsTheUserSeesThem() throws Exception {
        NovaApp app = MainViewModelConnectTest.importServer();
        // A null prepare result stands for VPN consent already given, so connecting needs no
        // consent screen.
        ShadowVpnService.setPrepareResult(null);
        try (ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
            vm.connect();
            // The intent vm.connect() sent is delivered as the first start.
            ServiceController<BellaVanService> controller = deliver(null, MainViewModelConnectTest.nextTunnelIntent(), 1);
            BellaVanService service = controller.get();
            HomeScreenTest.await(() -> vm.getConnectionState() == ConnectionState.ON);
            // Phase and server name are both read from the file the screen follows, not from
            // service fields.
            assertEquals("CONNECTED Local", stateFile(service).getString("phase") + " " + stateFile(service).getString("server"));
            assertTrue(service.coreRunning && service.tunInterface != null);

            Subscription2 local = app.getRepository().getSnapshot().subscriptions.get(0);
            vm.selectServer(local, local.servers.get(1), false);
            // The same service instance gets the switch as start 2, so the switch happens inside a
            // running service.
            deliver(controller, MainViewModelConnectTest.nextTunnelIntent(), 2);
            HomeScreenTest.await(() -> vm.getConnectionState() == ConnectionState.ON && "Other".equals(service.state.serverName));
            // The core still runs, and the current config carries the selected server's 9443, so
            // the switch replaced the config without leaving the core stopped.
            assertTrue(service.currentRequest.config.contains("9443") && service.coreRunning);

            vm.disconnect();
            deliver(controller, MainViewModelConnectTest.nextTunnelIntent(), 3);
            HomeScreenTest.await(() -> vm.getConnectionState() == ConnectionState.OFF);
            // After disconnecting, both the TUN and the core are gone.
            assertNull(service.tunInterface);
            assertFalse(service.coreRunning);
        }
    }

    @Test
    public void aConfigTheCoreRejectsEndsInErrorAndTheKillSwitchKeepsTheTun() throws Exception {
        TunnelRequest r = request();
        MainViewModel vm = (MainViewModel) ((NovaApp) RuntimeEnvironment.getApplication()).mainViewModelLazy.getValue();
        try (ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Starting from CONNECTING makes the move to ERROR observable.
            vm.setConnectionState(ConnectionState.CONNECTING);
            // Only the protocol name changes ("vless" to "bogus"). Every other field is copied
            // from the valid request, so the core's rejection is the only cause of the failure.
            TunnelRequest rejected = new TunnelRequest(r.config.replace("\"vless\"", "\"bogus\""), r.safeConfig, r.serverName, true, false,
                    r.requestId, r.texts, r.excludedRoutes, false, r.geoHashes, r.subscriptionId);
            BellaVanService.start(RuntimeEnvironment.getApplication(), rejected);
            BellaVanService service = deliver(null, MainViewModelConnectTest.nextTunnelIntent(), 1).get();
            HomeScreenTest.await(() -> vm.getConnectionState() == ConnectionState.ERROR);
            assertEquals(TunnelFailure.CONFIG, vm.getErrorReason());
            // The core's own error message is passed through to the error text.
            assertTrue(vm.getErrorText(), vm.getErrorText().contains("unknown outbound protocol: bogus"));
            assertFalse(service.coreRunning);
            assertTrue(stateFile(service).getBoolean("blocking"));
            // The core is down, but the state file says blocking and the TUN stays open, so
            // traffic has no way around the tunnel.
            assertNotNull(service.tunInterface);
        }
    }

    @Test
    public void aLostServerIsRetriedOnTheSameTun() throws Exception {
        TunnelRequest request = request();
        BellaVanService.start(RuntimeEnvironment.getApplication(), request);
        BellaVanService service = deliver(null, MainViewModelConnectTest.nextTunnelIntent(), 1).get();
        HomeScreenTest.await(() -> service.state.phase == TunnelPhase.CONNECTED);
        Object tun = service.tunInterface;

        // get() waits until the action has run on the service's executor, so the state checks
        // below see its result.
        service.executor.submit(new ServiceAction(service, request, 1, 2)).get();
        assertEquals(TunnelPhase.CONNECTING, service.state.phase);
        assertTrue(service.state.reconnecting);
        // The TUN is kept while the core is stopped and the retry waits.
        assertFalse(service.coreRunning);
        // The retry after 5 s restarts the core on the TUN that stayed up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        HomeScreenTest.await(() -> service.state.phase == TunnelPhase.CONNECTED && service.coreRunning);
        // The very same TUN object is still in use, not a newly established one.
        assertSame(tun, service.tunInterface);
        // A core that starts again proves nothing: with no traffic, the next losses take the next delays and the fourth ends the tunnel.
        for (int seconds : new int[] {10, 30}) {
            service.executor.submit(new ServiceAction(service, request, 1, 2)).get();
            // Each retry fires only when the looper's clock reaches its delay: 10 s after the
            // second loss, 30 s after the third.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            HomeScreenTest.await(() -> service.state.phase == TunnelPhase.CONNECTED && service.coreRunning);
        }
        service.executor.submit(new ServiceAction(service, request, 1, 2)).get();
        // The fourth loss makes no retry and ends the tunnel at once, so no looper time has to
        // pass before checking.
        assertEquals(TunnelPhase.DISCONNECTED, service.state.phase);
        assertFalse(service.state.reconnecting);
    }
}
