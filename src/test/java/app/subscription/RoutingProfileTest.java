/*
 * Checks which routing profile the resolved store state uses. A subscription fetched from a local
 * HTTPS server carries a Routing response header holding a routing add link with the profile JSON
 * in unpadded URL-safe Base64, and that provider profile routes its servers. A profile typed as
 * raw JSON asks for confirmation and, once confirmed, overrides the provider's; after the reset
 * click the provider profile applies again.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.subscriptions.MainViewModel;
import app.ui.main.ClickActions;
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

/** Routing: a provider's routing header routes its servers; an imported profile overrides it until the reset action. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RoutingProfileTest {
    /**
     * Gives the resolved profile's name and direct sites as one string, or null when no profile
     * applies; RoutingLinksTest uses it too.
     */
    static String routing(StoreState state) {
        RoutingProfile profile = state.toResolvedRouting().routing;
        return profile == null ? null : profile.name + " " + profile.directSites;
    }

    @After
    public void restoreTls() {
        HttpsURLConnection.setDefaultSSLSocketFactory(SubscriptionLoaderTest.SYSTEM_TLS);
    }

    @Test
    public void overrideWinsOverProviderUntilReset() throws Exception {
        // The subscription body is one trojan link in standard Base64.
        byte[] body = Base64.getEncoder().encode("trojan://pw@t.example.com:443#Trojan".getBytes(StandardCharsets.UTF_8));
        // This header link carries the profile JSON itself rather than a URL, in URL-safe Base64
        // without padding.
        String provider = "ovvy://routing/add/" + Base64.getUrlEncoder().withoutPadding()
                .encodeToString("{\"Name\":\"Provider\",\"DirectSites\":[\"geosite:private\"]}".getBytes(StandardCharsets.UTF_8));
        HttpsServer server = SubscriptionLoaderTest.httpsServer();
        server.createContext("/sub", exchange -> {
            exchange.getResponseHeaders().add("Routing", provider);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
            ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
            SubscriptionRepository repository = app.getRepository();
            // The import result is not checked here; only the routing that follows.
            ContentImporterTest.resolve(importer, "https://127.0.0.1:" + server.getAddress().getPort() + "/sub", ImportSource.TYPED);
            assertEquals("Provider [geosite:private]", routing(repository.getSnapshot()));

            // Raw JSON text is taken as a routing profile and only returns a confirmation; nothing
            // changes until importInternal runs.
            ConfirmationContent own = ((ConfirmationResult) ContentImporterTest.resolve(importer,
                    "{\"Name\":\"Own\",\"GlobalProxy\":true,\"DirectSites\":\"example.com, example.org\"}", ImportSource.TYPED)).content;
            assertEquals("Routing profile applied", ((Done) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> importer.importInternal(own, cont))).message);
            assertEquals("Own [example.com, example.org]", routing(repository.getSnapshot()));

            // Afterwards the override is expected to be null and the provider profile to apply
            // again.
            new ClickActions((MainViewModel) app.mainViewModelLazy.getValue(), 20).a();
            assertNull(repository.getSnapshot().routingOverride);
            assertEquals("Provider [geosite:private]", routing(repository.getSnapshot()));
        } finally {
            server.stop(0);
        }
    }
}
