/*
 * Serves two tiny geo data bodies from a local HTTPS server, installs a subscription whose routing
 * profile points at them and runs the repository's geo refresh twice. The first run is expected to
 * save each body under files/xray with a name built from its SHA-256 and to record the names and
 * hash in the subscription's geo field. The second run, right after, must reuse them with no new
 * request, as the hit counter shows. The HTTPS server comes from SubscriptionLoaderTest, and the
 * default socket factory is put back after each test.
 */
package app.subscription;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bellavan.app.NovaApp;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import javax.net.ssl.HttpsURLConnection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** Geo files: a subscription's geosite/geoip URLs are downloaded (the repository's geo refresh) into files/xray under rcv-<sha256> names and reused within a day. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GeoFileManagerTest {
    // Geodat lists with one entry whose code (field 1) is "CN" or "RU".
    static final byte[] SITE = {0x0A, 0x04, 0x0A, 0x02, 'C', 'N'};
    static final byte[] IP = {0x0A, 0x04, 0x0A, 0x02, 'R', 'U'};

    @After
    public void restoreTls() {
        // Restores the system socket factory saved in SubscriptionLoaderTest; the default is
        // process-wide, so later tests would otherwise inherit whatever factory was in place.
        HttpsURLConnection.setDefaultSSLSocketFactory(SubscriptionLoaderTest.SYSTEM_TLS);
    }

    @Test
    public void geoFilesAreDownloadedOnceADay() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpsServer server = SubscriptionLoaderTest.httpsServer();
        server.createContext("/", exchange -> {
            // Any path ending in geosite.dat gets SITE; every other path, geoip.dat included, gets
            // IP.
            byte[] body = exchange.getRequestURI().getPath().endsWith("geosite.dat") ? SITE : IP;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            // Counted once per request after the response is closed, so hits equals the number of
            // downloads.
            hits.incrementAndGet();
        });
        server.start();
        try {
            String base = "https://127.0.0.1:" + server.getAddress().getPort();
            // The geoip URL comes before the geosite URL in this constructor; the remaining fields
            // are empty, null or false.
            RoutingProfile profile = new RoutingProfile("geo", false, null, null, null, null, base + "/geoip.dat", base + "/geosite.dat",
                    Collections.emptyMap(), null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                    Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), "AsIs", false);
            NovaApp app = ContentImporterTest.novaApp();
            SubscriptionRepository repository = app.getRepository();
            // Replaces the subscription list with just this subscription, built without any geo
            // files yet.
            repository.updateState(state -> StoreState.copy(state, new java.util.ArrayList<>(Collections.singletonList(subscription(profile, null))), null, null, null,
                    null, null, null, 0, 0, 510));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.refreshGeo("sub-1", cont));
            // sub-1 is the id that subscription() gives.
            GeoFiles geo = repository.getSnapshot().get("sub-1").geo;
            String siteHash = sha256(SITE);
            // Name format: rcv-, the 64 hex digit hash, a dash, then the source file name.
            assertEquals("rcv-" + siteHash + "-geosite.dat", geo.geosite);
            assertEquals(siteHash, geo.geositeSha256);
            assertEquals("rcv-" + sha256(IP) + "-geoip.dat", geo.geoip);
            File dir = new File(app.getFilesDir(), "xray");
            assertArrayEquals(SITE, Files.readAllBytes(new File(dir, geo.geosite).toPath()));
            assertArrayEquals(IP, Files.readAllBytes(new File(dir, geo.geoip).toPath()));
            // Two downloads, one per URL.
            assertEquals(2, hits.get());

            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.refreshGeo("sub-1", cont));
            // Equal GeoFiles and still two hits: the refresh within a day reuses the stored files
            // without fetching.
            assertEquals(geo, repository.getSnapshot().get("sub-1").geo);
            assertEquals(2, hits.get());
        } finally {
            server.stop(0);
        }
    }

    static Subscription2 subscription(RoutingProfile profile, GeoFiles geo) {
        return new Subscription2("https://sub.example.com/s", new ProviderMetadata(), Collections.emptyList(), 0L, profile, "sub-1", null,
                Collections.emptyList(), null, null, ProfileType.AUTO, null, null, 0L, geo);
    }

    static String sha256(byte[] bytes) throws Exception {
        // Sign 1 makes BigInteger read the digest as positive, and %064x pads with leading zeros,
        // so a digest starting with zero bytes still gives 64 hex characters.
        return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
    }
}
