package app.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.subscription.ContentImporter;
import app.subscription.ImportSource;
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

/** Connect and disconnect (job 13): the imported server's request starts the tunnel service; disconnect stops it. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelConnectTest {
    static final String LINK = "vless://11111111-2222-3333-4444-555555555555@127.0.0.1:8443?type=tcp&security=none#Local";

    /** The next start of BellaVanService the app asked for. */
    static Intent nextTunnelIntent() {
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (BellaVanService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        throw new AssertionError("the tunnel service was not started");
    }

    @Test
    public void connectStartsTheTunnelAndDisconnectStopsIt() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(LINK, ImportSource.PASTE, cont));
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

            vm.disconnect();
            assertEquals("com.ovvy.app.DISCONNECT", nextTunnelIntent().getAction());
            assertEquals(ConnectionState.DISCONNECTING, vm.getConnectionState());
        }
    }
}
