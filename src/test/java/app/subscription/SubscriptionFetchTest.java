package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenMode;
import app.ui.main.HomeScreenTest;
import com.bellavan.app.MainActivity;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Import and fetch: a plain-http subscription serving Xray JSON asks first, then lands with the provider's title. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFetchTest {
    static final String CONFIGS = "[{\"remarks\":\"Json A\",\"outbounds\":[{\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":"
            + "\"a.example.com\",\"port\":443,\"users\":[{\"id\":\"u\"}]}]}},{\"protocol\":\"freedom\",\"tag\":\"direct\"}]},"
            + "{\"remarks\":\"Json B\",\"outbounds\":[{\"protocol\":\"trojan\",\"settings\":{\"servers\":[{\"address\":\"b.example.com\","
            + "\"port\":8443,\"password\":\"p\"}]}}]}]";

    /** Runs the main looper and background work until done holds (at most 5 s). */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    @Test
    public void plainHttpXrayJsonSubscriptionAsksThenImports() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // A plain HTTP server that drops TLS handshakes (first byte 22) at once, as a server without TLS on that port would.
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket client = server.accept()) {
                    if (client.getInputStream().read() == 'G') {
                        BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
                        for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) { }
                        client.getOutputStream().write(("HTTP/1.1 200 OK\r\nProfile-Title: Json Sub\r\nContent-Length: " + CONFIGS.length()
                                + "\r\nConnection: close\r\n\r\n" + CONFIGS).getBytes(StandardCharsets.ISO_8859_1));
                        hits.incrementAndGet();
                    }
                } catch (IOException e) {
                    // the server was closed
                }
            }
        }).start();
        try {
            String url = "http://127.0.0.1:" + server.getLocalPort() + "/sub";
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainViewModel model = activity.getAppModel();
            HomeScreenTest.tap(HomeScreenTest.view(activity), "Get started");
            model.importForm.setText(url);
            HomeScreenTest.tap(HomeScreenTest.view(activity), "Add");
            settle(() -> model.getConfirmation() != null);
            // nothing was fetched over plain http before the user agreed
            assertEquals(new InsecureSubscription(url), model.getConfirmation());
            assertEquals(0, hits.get());

            HomeScreenTest.tap(HomeScreenTest.view(activity), "Add anyway");
            settle(() -> model.getScreen() == ScreenMode.MAIN && hits.get() >= 2 && model.store.getSnapshot().refreshing.isEmpty());
            assertEquals(ScreenMode.MAIN, model.getScreen());
            Subscription2 sub = model.store.getSnapshot().subscriptions.get(0);
            assertEquals(url + " Json Sub XRAY_JSON [Json A a.example.com:443, Json B b.example.com:8443]", sub.sourceUrl + " " + sub.metadata.title
                    + " " + sub.format + " " + sub.servers.stream().map(s -> s.name + " " + s.host + ":" + s.port).collect(Collectors.toList()));
            assertTrue(sub.servers.get(0).rawXrayJson.contains("\"freedom\""));
            // the importer's own refresh of the stored http subscription succeeded too
            assertTrue(model.store.getSnapshot().failures.isEmpty());
        } finally {
            server.close();
        }
    }
}
