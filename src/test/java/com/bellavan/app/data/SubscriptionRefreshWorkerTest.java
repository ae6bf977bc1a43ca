package com.bellavan.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import app.config.ResultSuccess;
import app.subscription.ProfileType;
import app.subscription.ProviderMetadata;
import app.subscription.StoreState;
import app.subscription.Subscription2;
import app.subscription.SubscriptionRepository;
import com.bellavan.app.NovaApp;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Periodic refresh (job 2): the enqueued "subscription-refresh" worker re-fetches a subscription past its interval. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRefreshWorkerTest {
    @Test
    public void periodicWorkRefreshesADueSubscription() throws Exception {
        String[] links = {"trojan://pw@t.example.com:443#Old"};
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sub", exchange -> {
            byte[] body = links[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
            l5.r_2 workManager = l5.r_2.x0(app);
            // Let the start-up work (enqueue, the first refreshDue on the empty store) settle.
            for (int i = 0; i < 50 && workManager.getUniqueWork("subscription-refresh") == null; i++) {
                Thread.sleep(100);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
            SubscriptionRepository repository = app.getRepository();
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/sub";
            // Fetched long ago, so its interval has passed.
            Subscription2 due = new Subscription2(url, new ProviderMetadata(), Collections.emptyList(), 1L, null, "sub-1", null,
                    Collections.emptyList(), null, null, ProfileType.AUTO, null, null, 0L, null);
            repository.updateState(state -> StoreState.copy(state, new ArrayList<>(List.of(due)), null, null, null, null, null, null, 0, 0, 510));
            links[0] = "vless://u@n.example.com:443#New";

            assertTrue(workManager.runUniqueWork("subscription-refresh").get(10, TimeUnit.SECONDS) instanceof ResultSuccess);
            Subscription2 refreshed = repository.getSnapshot().subscriptions.get(0);
            assertEquals("[New]", refreshed.servers.stream().map(s -> s.name).collect(Collectors.toList()).toString());
            assertTrue(refreshed.fetchedAtUnix > 1L);
        } finally {
            server.stop(0);
        }
    }
}
