package com.bellavan.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.core2.NovaSettings;
import app.subscription.ContentImporter;
import app.subscription.ImportSource;
import app.subscriptions.ConnectionState;
import app.subscriptions.MainViewModel;
import com.bellavan.app.NovaApp;
import com.bellavan.app.tunnel.BellaVanService;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

/** Reconnect after an update (job 3): a tunnel saved as connected is started again with CONNECT when auto-connect is on. */
@RunWith(RobolectricTestRunner.class)
public class PackageReplacedReceiverTest {
    static final String VLESS = "vless://11111111-2222-3333-4444-555555555555@v.example.com:443"
            + "?security=reality&sni=www.example.com&pbk=KEY&type=tcp#Vless%20One";

    @Test
    public void connectedTunnelIsRestoredWhenAutoConnectIsOn() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null);
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(VLESS, ImportSource.PASTE, cont));
        Files.write(new File(app.getFilesDir(), "tunnel_state.json").toPath(),
                "{\"phase\":\"CONNECTED\",\"server\":\"Vless One\"}".getBytes(StandardCharsets.UTF_8));
        Intent replaced = new Intent(Intent.ACTION_MY_PACKAGE_REPLACED);
        NovaSettings settings = (NovaSettings) app.settingsLazy.getValue();

        settings.prefs.edit().putBoolean("tunnel.autoConnect", false).commit();
        new PackageReplacedReceiver().onReceive(app, replaced);
        assertNull(shadowOf(app).getNextStartedService());

        settings.prefs.edit().putBoolean("tunnel.autoConnect", true).commit();
        new PackageReplacedReceiver().onReceive(app, replaced);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BellaVanService.ACTION_CONNECT, started.getAction());
        assertEquals(BellaVanService.class.getName(), started.getComponent().getClassName());
        assertEquals(ConnectionState.CONNECTING, ((MainViewModel) app.mainViewModelLazy.getValue()).getConnectionState());
    }
}
