/*
 * Offers five bad updates to the view model and checks that each is refused with a logged reason
 * and a toast, all against one local https server. The server counts requests, answers /moved with
 * a 302 and every other path with the 15-byte body. restoreTls resets the process-wide TLS default
 * after the test. Each case sets availableUpdate, runs the settings action and polls until the
 * download job settles, then reads the last log entry and the toast.
 */
package app.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.subscription.AppUpdate;
import app.subscription.SubscriptionLoaderTest;
import app.ui3.SettingsActionHandler;
import com.bellavan.app.NovaApp;
import com.sun.net.httpserver.HttpsServer;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** Update download: a plain-http address, a redirect, an oversize or a wrong-sha256 APK, or a file that is no APK, is refused and told in a toast. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UpdateInstallerTest {
    /**
     * Read once when the class loads, before any test changes the default factory.
     */
    static final SSLSocketFactory SYSTEM_TLS = HttpsURLConnection.getDefaultSSLSocketFactory();

    @After
    public void restoreTls() {
        HttpsURLConnection.setDefaultSSLSocketFactory(SYSTEM_TLS);
    }

    @Test
    public void badDownloadsAreRefused() throws Exception {
        byte[] apk = "not the release".getBytes();
        AtomicInteger hits = new AtomicInteger();
        HttpsServer server = SubscriptionLoaderTest.httpsServer();
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            // /moved gets a 302 with -1, which means no body; the Location header goes out on
            // every response but matters only for the redirect.
            boolean moved = exchange.getRequestURI().getPath().equals("/moved");
            exchange.getResponseHeaders().add("Location", "/app.apk");
            exchange.sendResponseHeaders(moved ? 302 : 200, moved ? -1 : apk.length);
            exchange.getResponseBody().write(moved ? new byte[0] : apk);
            exchange.close();
        });
        server.start();
        try {
            MainViewModel vm = (MainViewModel) ((NovaApp) RuntimeEnvironment.getApplication()).mainViewModelLazy.getValue();
            String base = "https://127.0.0.1:" + server.getAddress().getPort();
            // Each row holds the URL, the declared size, the start of the logged reason and the
            // toast text. 15 is the length of "not the release", so only the oversize row declares
            // a size the body doesn't match.
            String[][] cases = {
                {"http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk", "15", "APK address is not allowed", "Could not download the update"},
                {base + "/moved", "15", "HTTP 302", "Could not download the update"},
                {base + "/app.apk", "300000000", "APK is too large: 300000000", "Could not download the update"},
                {base + "/app.apk", "15", "sha256 ", "The update file is damaged"},
                {base + "/app.apk", "15", "not an APK", "Could not download the update"}};
            // The body's SHA-256 in hex, zero-padded to 64 digits. Only the last case gets it, so
            // that case passes the checksum and fails as not an APK; the sha case carries "ab"
            // repeated 32 times and fails on it.
            String sha = String.format("%064x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("SHA-256").digest(apk)));
            for (String[] c : cases) {
                vm.availableUpdate.setValue(new AppUpdate("1.99", 99, c[0], c == cases[4] ? sha : "ab".repeat(32), Long.parseLong(c[1]), false, Collections.emptyMap(), "{}", ""));
                new SettingsActionHandler(vm, 17).a();
                // At most 50 rounds of 100 ms, running the main looper between sleeps so that
                // posted work can proceed.
                for (int i = 0; i < 50 && vm.downloadJob.c(); i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(100);
                }
                LogEntry last = vm.logEntries.get(vm.logEntries.size() - 1);
                assertTrue(last.text, last.text.startsWith("update failed: " + c[2]));
                assertEquals(c[3], vm.getToast().text);
            }
            // Four requests for five cases, and no file is left in the update directory after all
            // the refusals.
            assertEquals(4, hits.get());
            assertEquals(0, vm.getNetworkClient().getUpdateDir().list().length);
        } finally {
            server.stop(0);
        }
    }
}
