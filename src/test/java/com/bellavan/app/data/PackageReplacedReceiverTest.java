/*
 * Checks what PackageReplacedReceiver starts after an app update, given a saved tunnel state file
 * and the auto-connect preference. appWithServer imports one VLESS share link and marks VPN
 * consent as given. replacedWith writes the state and the preference, delivers the broadcast
 * directly and returns the next service start Robolectric recorded, or null. CONNECTED restarts
 * the tunnel only with auto-connect on, while a blocking flag restarts it even with auto-connect
 * off. DISCONNECTED without blocking, and CONNECTING, start nothing.
 */
package com.bellavan.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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

/** Reconnect after an update: a tunnel saved as connected is started again with CONNECT when auto-connect is on. */
@RunWith(RobolectricTestRunner.class)
public class PackageReplacedReceiverTest {
    /**
     * The %20 in the fragment decodes to the space in the expected server name "Vless One".
     */
    static final String VLESS = "vless://11111111-2222-3333-4444-555555555555@v.example.com:443"
            + "?security=reality&sni=www.example.com&pbk=KEY&type=tcp#Vless%20One";

    /** The app with VPN consent given and one selected server (imported as a share link). */
    static NovaApp appWithServer() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        // A null prepare result makes VpnService.prepare report consent as already given.
        ShadowVpnService.setPrepareResult(null);
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        // runBlocking waits for the import to finish before the app is returned.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(VLESS, ImportSource.PASTE, cont));
        return app;
    }

    /** Saves the tunnel state and auto-connect, delivers MY_PACKAGE_REPLACED, returns the service started. */
    static Intent replacedWith(NovaApp app, String tunnelState, boolean autoConnect) throws Exception {
        Files.write(new File(app.getFilesDir(), "tunnel_state.json").toPath(), tunnelState.getBytes(StandardCharsets.UTF_8));
        ((NovaSettings) app.settingsLazy.getValue()).prefs.edit().putBoolean("tunnel.autoConnect", autoConnect).commit();
        // onReceive is called directly rather than through a broadcast, and the start is read
        // right after it returns.
        new PackageReplacedReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // getNextStartedService consumes the start it returns, so each call sees only the starts
        // caused since the previous one.
        return shadowOf(app).getNextStartedService();
    }

    @Test
    public void connectedTunnelIsRestoredWhenAutoConnectIsOn() throws Exception {
        NovaApp app = appWithServer();
        // With auto-connect off, a CONNECTED state starts nothing.
        assertNull(replacedWith(app, "{\"phase\":\"CONNECTED\"}", false));
        Intent started = replacedWith(app, "{\"phase\":\"CONNECTED\"}", true);
        assertEquals(BellaVanService.ACTION_CONNECT, started.getAction());
        assertEquals(BellaVanService.class.getName(), started.getComponent().getClassName());
        // The request extra is JSON carrying the server's name and the generated config, which
        // must contain the server's host.
        org.json.JSONObject request = new org.json.JSONObject(started.getStringExtra(BellaVanService.EXTRA_REQUEST));
        assertEquals("Vless One", request.getString("serverName"));
        assertTrue(request.getString("config").contains("v.example.com"));
        // The model already reports CONNECTING once the receiver has run.
        assertEquals(ConnectionState.CONNECTING, ((MainViewModel) app.mainViewModelLazy.getValue()).getConnectionState());
    }

    @Test
    public void blockingIsRestoredEvenWithAutoConnectOffButNotTwice() throws Exception {
        NovaApp app = appWithServer();
        // Auto-connect alone does not restart the tunnel when the saved phase is DISCONNECTED.
        assertNull(replacedWith(app, "{\"phase\":\"DISCONNECTED\"}", true));
        // A saved blocking flag restarts the tunnel even with auto-connect off.
        assertEquals(BellaVanService.ACTION_CONNECT, replacedWith(app, "{\"phase\":\"DISCONNECTED\",\"blocking\":true}", false).getAction());
        // Already connecting: nothing more is started.
        assertNull(replacedWith(app, "{\"phase\":\"CONNECTING\"}", true));
    }
}
