/*
 * Follows a remote routing profile through the importer and the repository against a local HTTPS
 * server. A routing add link carrying the profile URL in URL-safe Base64 first asks for
 * confirmation, the fetched profile asks again, and confirming that applies it as the override.
 * Later refreshes fetch again only once the last fetch is over 12 h old, which the tests force by
 * moving the fetch time back. An update that changes DNS is rejected and the old profile kept,
 * while the off link sets the RoutingOff singleton as the override.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bellavan.app.NovaApp;
import com.sun.net.httpserver.HttpsServer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.net.ssl.HttpsURLConnection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * Routing links: a remote profile from a shared link is confirmed, fetched, kept fresh after 12 h (an update that changes
 * direct rules or DNS keeps the previous profile); routing/off turns routing off.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RoutingLinksTest {
    @After
    public void restoreTls() {
        // Restores the process-wide default factory, as the other HTTPS tests do.
        HttpsURLConnection.setDefaultSSLSocketFactory(SubscriptionLoaderTest.SYSTEM_TLS);
    }

    static ConfigResult confirm(ContentImporter importer, ConfigResult asked) throws InterruptedException {
        // The cast fails the test if the earlier result did not ask for confirmation.
        ConfirmationContent content = ((ConfirmationResult) asked).content;
        // importInternal is a suspend function that applies confirmed content; runBlocking waits
        // for its result.
        return BuildersKt.<ConfigResult>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.importInternal(content, cont));
    }

    /** A started https server on 127.0.0.1 that answers /routing with profile[0] as it is at the time of the request. */
    static HttpsServer routingServer(String[] profile) throws Exception {
        HttpsServer server = SubscriptionLoaderTest.httpsServer();
        server.createContext("/routing", exchange -> {
            // Reads profile[0] on every request, so changing it later changes what the next fetch
            // returns; the one-element array lets the lambda see that change.
            byte[] body = profile[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void remoteProfileIsFetchedAndRefreshedAndOffTurnsItOff() throws Exception {
        String[] profile = {"{\"Name\":\"Remote\",\"DirectSites\":[\"ads.example.com\"]}"};
        HttpsServer server = routingServer(profile);
        try {
            NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
            ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
            SubscriptionRepository repository = app.getRepository();
            ContentImporterTest.resolve(importer, "socks://127.0.0.1:1080#Socks", ImportSource.PASTE);
            String url = "https://127.0.0.1:" + server.getAddress().getPort() + "/routing";
            // The link carries the URL in URL-safe Base64 with padding.
            String link = "ovvy://routing/add/" + Base64.getUrlEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8));
            // Two confirmations in a row: the deep link's confirmation leads to the fetch, and
            // confirming that returns a second confirmation holding the fetched profile.
            ConfigResult fetched = confirm(importer, ContentImporterTest.resolve(importer, link, ImportSource.DEEPLINK));
            assertEquals("Routing profile applied", ((Done) confirm(importer, fetched)).message);
            assertEquals(new RemoteSource(url, true), repository.getSnapshot().routingOverride);
            assertEquals("Remote [ads.example.com]", RoutingProfileTest.routing(repository.getSnapshot()));

            profile[0] = "{\"Name\":\"Remote 2\",\"DirectSites\":[\"ads.example.com\"],\"ProxySites\":[\"p.example.com\"]}";
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.refreshRoutingProfile(cont));
            // Still the first profile: it was fetched just now, so this refresh is not yet due.
            assertEquals("Remote [ads.example.com]", RoutingProfileTest.routing(repository.getSnapshot()));
            // Moves the fetch time back 43 201 s, one second past 12 h, so the next refresh is
            // due.
            repository.updateState(state -> StoreState.copy(state, null, null, null, null, null, null,
                    System.currentTimeMillis() / 1000L - 43_201L, 0, 0, 447));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.refreshRoutingProfile(cont));
            // The update is taken because it keeps the direct sites and only adds a proxy site.
            assertEquals("Remote 2 [ads.example.com]", RoutingProfileTest.routing(repository.getSnapshot()));
            assertTrue(SubscriptionLoaderTest.log(app).contains("routing profile updated"));

            assertEquals("Routing is off", ((Done) ContentImporterTest.resolve(importer, "ovvy://routing/off", ImportSource.TYPED)).message);
            assertEquals(RoutingOff.INSTANCE, repository.getSnapshot().routingOverride);
            // With routing off the resolved state has no profile, so the helper returns null.
            assertNull(RoutingProfileTest.routing(repository.getSnapshot()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void anUpdateChangingDirectRulesOrDnsKeepsThePreviousProfile() throws Exception {
        HttpsServer server = routingServer(new String[] {"{\"Name\":\"New\",\"RemoteDns\":\"9.9.9.9\"}"});
        try {
            NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
            SubscriptionRepository repository = app.getRepository();
            // Differs from the served profile in name and remote DNS only.
            RoutingProfile old = RoutingLinks.parseProfileConfig(JsonUtil.parseJsonObjectOrNull("{\"Name\":\"Old\",\"RemoteDns\":\"1.1.1.1\"}"));
            RemoteSource source = new RemoteSource("https://127.0.0.1:" + server.getAddress().getPort() + "/routing", true);
            long due = System.currentTimeMillis() / 1000L - 43_201L;
            // Installs the source and the old profile with a fetch time 12 h and 1 s in the past,
            // so the refresh fetches at once.
            repository.updateState(state -> StoreState.copy(state, null, null, null, null, source, old, due, 0, 0, 399));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.refreshRoutingProfile(cont));
            // The served profile changes DNS, so the old one must stay.
            assertEquals(old, repository.getSnapshot().routingOverrideProfile);
            // The fetch time still moves forward although the fetched profile was rejected.
            assertTrue(repository.getSnapshot().routingFetchedAtUnix > due);
            assertTrue(SubscriptionLoaderTest.log(app).contains("routing profile update changes traffic outside VPN or DNS: kept the previous one"));
        } finally {
            server.stop(0);
        }
    }
}
