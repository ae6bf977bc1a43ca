package com.bellavan.app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.subscriptions.MainViewModel;
import app.subscriptions.MainViewModelConnectTest;
import app.tunnel.core.ServiceAction;
import app.tunnel.core.TunnelFailure;
import app.tunnel.core.TunnelPhase;
import app.tunnel.core.TunnelRequest;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The tunnel service (job 15): the app's CONNECT request runs the core on the TUN, with state file and broadcast; DISCONNECT ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowVpnServiceBuilder.class)
public class BellaVanServiceTest {
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    static JSONObject stateFile(BellaVanService service) throws Exception {
        return new JSONObject(new String(Files.readAllBytes(new File(service.getFilesDir(), "tunnel_state.json").toPath())));
    }

    /** The request MainViewModel builds for an imported server. */
    static TunnelRequest request() throws Exception {
        return ((MainViewModel) MainViewModelConnectTest.importServer().mainViewModelLazy.getValue()).buildConnectParams();
    }

    /** startTunnel past its geo step (the bundled geo files are not shipped): the TUN from the builder and the core on it. */
    static void runOnTun(BellaVanService service, TunnelRequest request) throws Exception {
        service.executor.submit(() -> {
            service.stopping = false;
            service.currentRequest = request;
            service.tunInterface = service.establishTun(request);
            service.runCore(request, 1, new File(service.getFilesDir(), "xray").getPath());
            return null;
        }).get();
        assertEquals(TunnelPhase.CONNECTED, service.state.phase);
        assertEquals("CONNECTED", stateFile(service).getString("phase"));
    }

    @Test
    public void connectRunsTheCoreAndDisconnectStopsIt() throws Exception {
        TunnelRequest request = request();
        BellaVanService.start(RuntimeEnvironment.getApplication(), request);
        Intent connect = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(request, BellaVanService.parseTunnelRequest(new JSONObject(connect.getStringExtra(BellaVanService.EXTRA_REQUEST))));
        ServiceController<BellaVanService> controller = Robolectric.buildService(BellaVanService.class, connect).create().startCommand(0, 1);
        BellaVanService service = controller.get();
        // Without the geo files the start ends at the geo step, as the code does.
        await(() -> service.state.failure == TunnelFailure.START);
        assertEquals("DISCONNECTED", stateFile(service).getString("phase"));
        assertEquals(BellaVanService.ACTION_STATE, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());

        runOnTun(service, request);
        controller.withIntent(new Intent(service, BellaVanService.class).setAction(BellaVanService.ACTION_DISCONNECT)).startCommand(0, 2);
        await(() -> service.state.phase == TunnelPhase.DISCONNECTED);
        assertEquals("DISCONNECTED", stateFile(service).getString("phase"));
        assertNull(service.tunInterface);
        assertFalse(service.coreRunning);
    }

    @Test
    public void lostServerIsRetriedAndTheKillSwitchKeepsTheTun() throws Exception {
        TunnelRequest r = request();
        TunnelRequest request = new TunnelRequest(r.config, r.safeConfig, r.serverName, true, false, r.requestId, r.texts,
                r.excludedRoutes, false, r.geoHashes, r.subscriptionId);
        BellaVanService service = Robolectric.buildService(BellaVanService.class).create().get();
        runOnTun(service, request);

        service.executor.submit(new ServiceAction(service, request, 1, 2)).get();
        assertEquals(TunnelPhase.CONNECTING, service.state.phase);
        assertTrue(service.state.reconnecting);
        assertFalse(service.coreRunning);
        // The retry after 5 s restarts the core on the same TUN; its start fails (no geo files), and the kill switch blocks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> service.state.failure == TunnelFailure.START);
        assertEquals(TunnelPhase.DISCONNECTED, service.state.phase);
        assertTrue(stateFile(service).getBoolean("blocking"));
        assertNotNull(service.tunInterface);
    }
}
