/*
 * Checks, under Robolectric, how the main view model follows the tunnel process. The helper writes
 * a JSON state file into the app's files directory, sets whether a process named after the package
 * with a :tunnel suffix is running, sends the package-scoped state broadcast and drains the main
 * looper so the receiver has run before any assertion. Each test writes once before starting the
 * activity, so the model reads the file at start, then calls the helper again to move the tunnel
 * through its phases. The request field orders updates: a CONNECTED from an older request is
 * expected to be ignored.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.subscriptions.ConnError;
import app.subscriptions.ConnectionState;
import app.subscriptions.MainViewModel;
import app.tunnel.core.TunnelFailure;
import com.bellavan.app.MainActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tunnel state: files/tunnel_state.json, trusted while the :tunnel process lives, drives the connection state on start and on each state broadcast. */
@RunWith(RobolectricTestRunner.class)
public class EventReceiverTest {
    /**
     * The helper and the activity both use this Robolectric application, so they see the same
     * files directory and the same shadow process list.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /** The tunnel's state file and process as the :tunnel service leaves them, then its state broadcast. */
    static void tunnel(Application app, String json, boolean alive) throws Exception {
        // Overwrites the whole file as UTF-8 on each call, so each step sees only the latest JSON
        // and nothing from earlier steps.
        Files.write(new File(app.getFilesDir(), "tunnel_state.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        // The expectations treat a state file with no running process of this name as off, so the
        // name must match the package name plus the :tunnel suffix.
        process.processName = app.getPackageName() + ":tunnel";
        // Replaces the shadow ActivityManager's process list each time, so passing false also
        // removes a process set by an earlier call.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(alive ? Collections.singletonList(process) : Collections.emptyList());
        // setPackage limits the broadcast to this app's own receivers.
        app.sendBroadcast(new Intent("com.ovvy.app.TUNNEL_STATE").setPackage(app.getPackageName()));
        // Robolectric delivers the broadcast on the main looper; idling it runs the receiver
        // before the helper returns, so callers can assert at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tunnelStateFollowsTheFileWhileTheTunnelRuns() throws Exception {
        // Written before the activity exists, so the state checked next comes from reading the
        // file at start, not from a broadcast.
        tunnel(app, "{\"phase\":\"CONNECTED\",\"server\":\"NL\",\"since\":1234,\"request\":2}", true);
        MainViewModel model = Robolectric.buildActivity(MainActivity.class).setup().get().getAppModel();
        assertEquals(ConnectionState.ON, model.getConnectionState());
        assertEquals(1234L, model.getConnectedSince());

        // an older request's CONNECTED is dropped; the tunnel failing is shown with its error
        tunnel(app, "{\"phase\":\"CONNECTED\",\"since\":99,\"request\":1}", true);
        // Request 1 is older than the 2 already shown, so since stays 1234 instead of becoming 99.
        assertEquals(1234L, model.getConnectedSince());
        tunnel(app, "{\"phase\":\"DISCONNECTED\",\"server\":\"NL\",\"error\":\"lost\",\"failure\":\"LOST\",\"request\":2}", true);
        assertEquals(ConnectionState.ERROR, model.getConnectionState());
        assertEquals(TunnelFailure.LOST, model.getErrorReason());
        assertTrue(model.getDialog() instanceof ConnError);
        // The failure also clears connectedSince back to 0.
        assertEquals(0L, model.getConnectedSince());

        // a new connection, then its file without the :tunnel process counts as disconnected
        tunnel(app, "{\"phase\":\"CONNECTED\",\"since\":5678,\"request\":3}", true);
        assertEquals(5678L, model.getConnectedSince());
        // Same file contents as the step before with the process list now empty; that alone must
        // turn the state OFF.
        tunnel(app, "{\"phase\":\"CONNECTED\",\"since\":5678,\"request\":3}", false);
        assertEquals(ConnectionState.OFF, model.getConnectionState());
    }

    @Test
    public void aReconnectingTunnelIsAdoptedThenStopped() throws Exception {
        // Phase CONNECTING with reconnecting true is expected to show as SWITCHING, naming the
        // server from the file, here DE.
        tunnel(app, "{\"phase\":\"CONNECTING\",\"server\":\"DE\",\"since\":777,\"reconnecting\":true,\"request\":4}", true);
        MainViewModel model = Robolectric.buildActivity(MainActivity.class).setup().get().getAppModel();
        assertEquals(ConnectionState.SWITCHING, model.getConnectionState());
        assertEquals("DE", model.getSwitchingServerName());

        tunnel(app, "{\"phase\":\"CONNECTED\",\"server\":\"DE\",\"since\":777,\"request\":4}", true);
        tunnel(app, "{\"phase\":\"STOPPING\",\"server\":\"DE\",\"since\":777,\"request\":4}", true);
        // STOPPING maps to DISCONNECTING and the stop timer must already read above 0.
        assertEquals(ConnectionState.DISCONNECTING, model.getConnectionState());
        assertTrue(model.getStopElapsed() > 0);
        // A DISCONNECTED with no error goes to OFF rather than ERROR as in the other test, and
        // clears connectedSince.
        tunnel(app, "{\"phase\":\"DISCONNECTED\",\"request\":4}", true);
        assertEquals(ConnectionState.OFF, model.getConnectionState());
        assertEquals(0L, model.getConnectedSince());
    }
}
