/*
 * Serves an update manifest and its Ed25519 signature from a local HTTP server and checks how the
 * app's update check reacts. A Resources shadow substitutes the server's address and the test's
 * public key for the two update strings. The server's handler picks the manifest or the signature
 * by request path. check starts the view model's update check and polls until a condition holds. A
 * correctly signed manifest must produce the update dialog with remote version 99; a changed
 * manifest under the old signature must produce an error toast and leave 99 in place.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;
import android.os.Looper;
import app.subscription.AppUpdate;
import app.subscriptions.MainViewModel;
import app.subscriptions.UpdateDialog;
import com.bellavan.app.NovaApp;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Update check: a signed manifest on the update address is offered; one whose signature does not match is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = UpdateCheckJobTest.UpdateStrings.class)
public class UpdateCheckJobTest {
    /** The update address and key (empty in strings.xml) point at the test's server. */
    @Implements(Resources.class)
    public static class UpdateStrings extends ShadowResources {
        /**
         * Static so the test can fill them after the shadow is installed; they are set before the
         * view model is obtained.
         */
        static String url = "", key = "";
        @RealObject Resources real;

        @Implementation
        public CharSequence getText(int id) {
            if (id == com.ovvy.app.R.string.update_manifest_url) return url;
            if (id == com.ovvy.app.R.string.update_manifest_key) return key;
            // Any other id goes to the real getText; the @Direct reflector call bypasses this
            // shadow, so it does not recurse into this method.
            return reflector(Original.class, real).getText(id);
        }
    }

    @ForType(Resources.class)
    interface Original {
        @Direct
        CharSequence getText(int id);
    }

    static String manifest(int code) {
        // For code 99 this yields versionName "1.99", versionCode 99 and a sha256 of 64 hex
        // characters; only the version fields vary with code, so manifests for different codes
        // differ in their bytes.
        return "{\"versionName\":\"1." + code + "\",\"versionCode\":" + code + ",\"url\":\"https://dl.example.com/app.apk\",\"sha256\":\"" + "ab".repeat(32) + "\",\"size\":1000,\"notes\":{\"en\":\"Faster pings\"}}";
    }

    static void check(MainViewModel vm, BooleanSupplier done) throws InterruptedException {
        vm.checkForUpdate(true);
        // Polls at most 50 times at 100 ms, about 5 s, running main-looper tasks on each turn; on
        // timeout it returns silently and leaves the failure to the assertions that follow.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test
    public void signedManifestIsOfferedBadSignatureRefused() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        String[] served = new String[2];
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Paths ending in .sig get the signature and any other path gets the manifest; served
            // is read on each request, so a later change to served[0] reaches the next check
            // without restarting the server.
            byte[] body = served[exchange.getRequestURI().getPath().endsWith(".sig") ? 1 : 0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            UpdateStrings.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/update.json";
            // The key is the Base64 of the public key's standard X.509 encoding.
            UpdateStrings.key = Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
            MainViewModel vm = (MainViewModel) ((NovaApp) RuntimeEnvironment.getApplication()).mainViewModelLazy.getValue();
            Signature signer = Signature.getInstance("Ed25519");
            signer.initSign(keys.getPrivate());
            signer.update((served[0] = manifest(99)).getBytes(StandardCharsets.UTF_8));
            // The signature covers exactly the UTF-8 bytes of manifest(99).
            served[1] = Base64.getEncoder().encodeToString(signer.sign());
            // An activity is built so that there is a screen on which the dialog can be rendered.
            y2.f1_2 view = app.ui.main.HomeScreenTest.view(org.robolectric.Robolectric.buildActivity(com.bellavan.app.MainActivity.class).setup().get());
            check(vm, () -> vm.getDialog() != null);
            assertSame(UpdateDialog.INSTANCE, vm.getDialog());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(view.screen(), view.screen().contains("\"Update available\"\n  \"1.99\" \"Faster pings\""));
            assertEquals(99, ((AppUpdate) vm.remoteUpdate.getValue()).versionCode);

            // The same signature over a changed manifest is refused; the update offered before stays.
            served[0] = manifest(100);
            check(vm, () -> vm.getToast() != null);
            assertEquals("Could not check for updates", vm.getToast().text);
            assertEquals(99, ((AppUpdate) vm.remoteUpdate.getValue()).versionCode);
        } finally {
            // Stopped in finally so the server ends even when an assertion fails.
            server.stop(0);
        }
    }
}
