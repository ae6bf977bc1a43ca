package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellavan.app.NovaApp;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/**
 * Fetch: an https subscription imports with the provider's title, traffic and expiry, following the address the
 * provider moved it to; a refresh reads the new list from the next address it moves to.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SubscriptionLoaderTest {
    public static final SSLSocketFactory SYSTEM_TLS = HttpsURLConnection.getDefaultSSLSocketFactory();

    /** An https server on 127.0.0.1 (test certificate for IP 127.0.0.1, trusted by HttpURLConnection until the test ends). */
    public static HttpsServer httpsServer() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = SubscriptionLoaderTest.class.getResourceAsStream("localhost.p12")) {
            keys.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "changeit".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return server;
    }

    /** The app's log file (files/logs/app.log). */
    public static String log(NovaApp app) throws java.io.IOException {
        return new String(java.nio.file.Files.readAllBytes(new java.io.File(app.getFilesDir(), "logs/app.log").toPath()), StandardCharsets.UTF_8);
    }

    @After
    public void restoreTls() {
        HttpsURLConnection.setDefaultSSLSocketFactory(SYSTEM_TLS);
    }

    @Test
    public void importsWithProviderHeadersAndRefreshes() throws Exception {
        String[] links = {"trojan://pw@t.example.com:443#Trojan\nss://YWVzLTI1Ni1nY206c2VjcmV0@s.example.com:8388#SS"};
        String[] moved = {"/moved"};
        AtomicInteger hits = new AtomicInteger();
        HttpsServer server = httpsServer();
        String base = "https://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            byte[] body = Base64.getEncoder().encode(links[0].getBytes(StandardCharsets.UTF_8));
            exchange.getResponseHeaders().add("Profile-Title", "Test Sub");
            if (!exchange.getRequestURI().getPath().equals(moved[0])) {
                exchange.getResponseHeaders().add("New-Url", base + moved[0]);
            }
            exchange.getResponseHeaders().add("Subscription-Userinfo", "upload=100; download=200; total=1000; expire=2000000000");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            hits.incrementAndGet();
        });
        server.start();
        try {
            NovaApp app = ContentImporterTest.novaApp();
            String url = base + "/sub";
            ConfigResult result = ContentImporterTest.resolve((ContentImporter) app.updaterLazy.getValue(), url, ImportSource.TYPED);
            assertEquals("\u201cTest Sub\u201d added", ((Done) result).message);
            SubscriptionRepository repository = app.getRepository();
            Subscription2 sub = repository.getSnapshot().subscriptions.get(0);
            TrafficInfo traffic = sub.metadata.traffic;
            assertEquals(base + "/moved Test Sub 100/200/1000 2000000000 2", sub.sourceUrl + " " + sub.metadata.title + " " + traffic.uploadBytes + "/"
                    + traffic.downloadBytes + "/" + traffic.totalBytes + " " + sub.metadata.expiresAtUnix + " " + sub.servers.size());
            // The importer starts a refresh of its own; let it finish before the list changes.
            for (int i = 0; i < 100 && (hits.get() < 3 || !repository.getSnapshot().refreshing.isEmpty()); i++) {
                Thread.sleep(50);
            }
            links[0] = "vless://u@n.example.com:443#New";
            moved[0] = "/moved2";
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.refresh(sub.id, cont));
            Subscription2 refreshed = repository.getSnapshot().subscriptions.get(0);
            assertEquals(base + "/moved2 [New]", refreshed.sourceUrl + " " + refreshed.servers.stream().map(s -> s.name).collect(Collectors.toList()));
            assertTrue(log(app).contains("subscription moved to a new address"));
        } finally {
            server.stop(0);
        }
    }
}
