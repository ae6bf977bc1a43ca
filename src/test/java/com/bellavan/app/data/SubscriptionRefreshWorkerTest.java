/*
 * Runs the subscription-refresh work against a local HTTP server and checks what it changed in the
 * store. Each test maps paths to bodies, puts subscriptions whose URLs point at that server into
 * the app's store, runs the unique work to completion, then reads the store snapshot and the
 * per-path request counts. startServer has to run before subscription(), because the URLs embed
 * base, which only exists once the server has a port. Any path without a body gets HTTP 500, so a
 * failing download needs no extra setup.
 */
package com.bellavan.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.config.ResultSuccess;
import app.subscription.ProfileType;
import app.subscription.ProviderMetadata;
import app.subscription.RemoteSource;
import app.subscription.StoreState;
import app.subscription.Subscription2;
import com.bellavan.app.NovaApp;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Periodic refresh: the enqueued "subscription-refresh" worker re-fetches subscriptions past their interval, then the remote routing profile. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRefreshWorkerTest {
    final Map<String, String> bodies = new HashMap<>(); // path -> body; other paths answer 500
    /**
     * Counts every request per path, failed ones included. The server's handler thread writes it
     * while the test thread reads it. The skip-list map keeps keys sorted, so toString is always
     * in path order, e.g. "{/down=1, /routing=1, /slack=1}", and the assertions can compare whole
     * strings.
     */
    final Map<String, Integer> hits = new ConcurrentSkipListMap<>();
    final NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
    HttpServer server;
    String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs do not collide. A backlog of 0
        // uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath(), body = bodies.get(path);
            hits.merge(path, 1, Integer::sum);
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // For a path without a body, length -1 sends a 500 with no response body, so the write
            // below gives nothing.
            exchange.sendResponseHeaders(body == null ? 500 : 200, body == null ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Built from the port actually bound. subscription() and the routing source prefix it to
        // every path.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Puts the subscriptions (and routing override) in the store once start-up work settled, then runs the worker. */
    void runWorkerOn(RemoteSource routing, Subscription2... subscriptions) throws Exception {
        // Waits, at most about 50 × 100 ms, until the "subscription-refresh" unique work exists.
        // Idling the main looper each round lets the app's start-up work run. Writing the store
        // earlier could be overwritten by that start-up work.
        for (int i = 0; i < 50 && l5.r_2.x0(app).getUniqueWork("subscription-refresh") == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        Thread.sleep(200);
        // Replaces the subscription list with the given ones and sets the routing source (null in
        // the first test). The copy keeps the order given, so get(0) below is the first
        // subscription passed.
        app.getRepository().updateState(state -> StoreState.copy(state, new ArrayList<>(Arrays.asList(subscriptions)),
                null, null, null, routing, null, null, 0, 0, 398));
        // Runs the work directly and blocks up to 10 s. The result must be a success even in the
        // second test, where /down answers 500, so one failing subscription does not fail the
        // whole run.
        assertTrue(l5.r_2.x0(app).runUniqueWork("subscription-refresh").get(10, TimeUnit.SECONDS) instanceof ResultSuccess);
    }

    Subscription2 subscription(String path, long fetchedAtUnix) {
        // path is passed twice: once in the URL and once more as a later argument. The failures
        // map is checked under that same "/down" key.
        return new Subscription2(base + path, new ProviderMetadata(), Collections.emptyList(), fetchedAtUnix, null, path, null,
                Collections.emptyList(), null, null, ProfileType.AUTO, null, null, 0L, null);
    }

    @Test
    public void periodicWorkRefreshesADueSubscription() throws Exception {
        bodies.put("/sub", "vless://u@n.example.com:443#New");
        // A fetch time of 1 s after the epoch is far past any interval, so this subscription is
        // due.
        runWorkerOn(null, subscription("/sub", 1L));
        Subscription2 refreshed = app.getRepository().getSnapshot().subscriptions.get(0);
        assertEquals("New", refreshed.servers.get(0).name);
        // The stored fetch time is replaced by the time of the new download.
        assertTrue(refreshed.fetchedAtUnix > 1L);
    }

    @Test
    public void slackRetryGapAndRoutingProfile() throws Exception {
        long dayAgo = System.currentTimeMillis() / 1000L - 24 * 3600;
        bodies.put("/slack", "vless://u@n.example.com:443#New");
        // With dayAgo = now − 86400, /slack's 24 h interval ends in 240 s, inside the 5-minute
        // slack, and /fresh's ends in 360 s, outside it. /down has fetch time 0, so it is due but
        // fails.
        bodies.put("/routing", "{\"name\": \"Remote\", \"globalProxy\": true}");
        // Due within the 5-minute slack; not due 6 minutes before its 24 h interval ends; failing with HTTP 500.
        runWorkerOn(new RemoteSource(base + "/routing", true),
                subscription("/slack", dayAgo + 240), subscription("/fresh", dayAgo + 360), subscription("/down", 0L));
        // /fresh is absent, so it was never requested. Each of the others was requested exactly
        // once, the routing file included.
        assertEquals("{/down=1, /routing=1, /slack=1}", hits.toString());
        assertEquals("Remote", app.getRepository().getSnapshot().routingOverrideProfile.name);
        // The failure is stored under the subscription's path key. The run as a whole still
        // succeeded.
        assertTrue(app.getRepository().getSnapshot().failures.containsKey("/down"));
        // Put back as they were: still due, but ten minutes must pass between checks and between routing downloads.
        runWorkerOn(new RemoteSource(base + "/routing", true),
                subscription("/slack", dayAgo + 240), subscription("/fresh", dayAgo + 360), subscription("/down", 0L));
        // The counts are unchanged, so the second run made no request at all. The old fetch times
        // were put back, so the skip comes from the gap since the last check, not from the stored
        // times.
        assertEquals("{/down=1, /routing=1, /slack=1}", hits.toString());
    }
}
