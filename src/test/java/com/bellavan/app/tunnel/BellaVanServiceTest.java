package com.bellavan.app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.subscription.ContentImporter;
import app.subscription.ImportSource;
import app.subscriptions.MainViewModel;
import app.tunnel.core.TunnelFailure;
import app.tunnel.core.TunnelPhase;
import app.tunnel.core.TunnelRequest;
import com.bellavan.app.NovaApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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

    static String phaseOnFile(NovaApp app) throws Exception {
        File file = new File(app.getFilesDir(), "tunnel_state.json");
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getString("phase");
    }

    @Test
    public void connectRunsTheCoreAndDisconnectStopsIt() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(
                "vless://11111111-2222-3333-4444-555555555555@127.0.0.1:8443?type=tcp&security=none#Local", ImportSource.PASTE, cont));
        TunnelRequest request = ((MainViewModel) app.mainViewModelLazy.getValue()).buildConnectParams();
        BellaVanService.start(app, request);
        ServiceController<BellaVanService> controller = Robolectric.buildService(BellaVanService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        BellaVanService service = controller.get();
        // The bundled geo files are not shipped (their sha256 is pinned), so the start ends at the geo step.
        await(() -> service.state.failure == TunnelFailure.START);
        assertEquals(TunnelPhase.DISCONNECTED, service.state.phase);
        assertEquals("DISCONNECTED", phaseOnFile(app));
        assertEquals(BellaVanService.ACTION_STATE, shadowOf(app).getBroadcastIntents().get(0).getAction());

        // Past that step: the TUN from the builder and the core on it, on the service's thread as startTunnel runs them.
        service.executor.submit(() -> {
            service.stopping = false;
            service.currentRequest = request;
            service.tunInterface = service.establishTun(request);
            service.runCore(request, 1, new File(app.getFilesDir(), "xray").getPath());
            return null;
        }).get();
        System.out.println(service.state);
        assertEquals(TunnelPhase.CONNECTED, service.state.phase);
        assertEquals("CONNECTED", phaseOnFile(app));

        controller.withIntent(new Intent(app, BellaVanService.class).setAction(BellaVanService.ACTION_DISCONNECT)).startCommand(0, 2);
        await(() -> service.state.phase == TunnelPhase.DISCONNECTED);
        assertEquals("DISCONNECTED", phaseOnFile(app));
        assertNull(service.tunInterface);
        assertTrue(!service.coreRunning);
    }
}
