package app.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.subscription.ContentImporter;
import app.subscription.ImportSource;
import app.subscription.Subscription2;
import app.tunnel.core.TunnelFailure;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import com.bellavan.app.tunnel.BellaVanService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

/** Connect, switch, disconnect: the selected server's request starts the tunnel service; another server switches it; disconnect stops it. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelConnectTest {
    static final String LINKS = "vless://11111111-2222-3333-4444-555555555555@127.0.0.1:8443?type=tcp&security=none#Local\n"
            + "trojan://pw@127.0.0.1:9443?security=none#Other";

    /** NovaApp with two servers imported, the first selected. */
    public static NovaApp importServer() throws InterruptedException {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(LINKS, ImportSource.PASTE, cont));
        return app;
    }

    /** The next start of BellaVanService the app asked for. */
    public static Intent nextTunnelIntent() {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (BellaVanService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("the tunnel service was not started");
    }

    @Test
    public void connectStartsTheTunnelAndDisconnectStopsIt() throws Exception {
        NovaApp app = importServer();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
            ShadowVpnService.setPrepareResult(null);
            vm.connect();
            Intent start = nextTunnelIntent();
            assertEquals("com.ovvy.app.CONNECT", start.getAction());
            JSONObject request = new JSONObject(start.getStringExtra("request"));
            assertEquals("Local", request.getString("serverName"));
            assertTrue(request.getString("config").contains("\"address\":\"127.0.0.1\""));
            assertEquals(ConnectionState.CONNECTING, vm.getConnectionState());

            // Another server chosen while the tunnel is up (as its state broadcast reports) switches the tunnel to it.
            vm.setConnectionState(ConnectionState.ON);
            Subscription2 local = app.getRepository().getSnapshot().subscriptions.get(0);
            vm.selectServer(local, local.servers.get(1), false);
            assertEquals("Other", new JSONObject(nextTunnelIntent().getStringExtra("request")).getString("serverName"));
            assertEquals(ConnectionState.SWITCHING, vm.getConnectionState());

            vm.disconnect();
            assertEquals("com.ovvy.app.DISCONNECT", nextTunnelIntent().getAction());
            assertEquals(ConnectionState.DISCONNECTING, vm.getConnectionState());
        }
    }

    @Test
    public void consentStartsTheTunnelAndRefusalIsAnError() throws Exception {
        NovaApp app = importServer();
        Intent consent = new Intent("android.net.vpn.CONSENT");
        ShadowVpnService.setPrepareResult(consent);
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
            vm.connect();
            shadowOf(controller.get()).receiveResult(consent, Activity.RESULT_OK, null);
            assertEquals("com.ovvy.app.CONNECT", nextTunnelIntent().getAction());

            vm.connect();
            shadowOf(controller.get()).receiveResult(consent, Activity.RESULT_CANCELED, null);
            assertNull(shadowOf(app).getNextStartedService());
            assertEquals(ConnectionState.ERROR, vm.getConnectionState());
            assertEquals(TunnelFailure.PERMISSION, vm.getErrorReason());
        }
    }
}
