/*
 * Feeds share-link text to the app's importer and checks the messages and the repository snapshot.
 * Six links of different schemes are expected to become six servers, in input order, in the first
 * active subscription, with the first one selected. Importing a link already present is reported
 * and adds nothing, and whitespace-only input fails with the empty-input error singleton. Other
 * tests reuse its helpers to reach the app and to run imports synchronously.
 */
package app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bellavan.app.NovaApp;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Import: pasted share links land in "My servers" through the importer the app builds; repeats and empty input are refused. */
@RunWith(RobolectricTestRunner.class)
public class ContentImporterTest {
    /**
     * One link per line with a trailing newline; the vmess link carries its JSON in standard
     * Base64, and the first two names in the expected list come from the ShareLinkParserTest
     * constants.
     */
    static final String LINKS = ShareLinkParserTest.VLESS + "\n"
            + "vmess://" + java.util.Base64.getEncoder().encodeToString(ShareLinkParserTest.VMESS_JSON.getBytes()) + "\n"
            + "trojan://pw@t.example.com:443#Trojan\n"
            + "ss://YWVzLTI1Ni1nY206c2VjcmV0@s.example.com:8388#SS\n"
            + "hysteria2://pw@h.example.com:443#Hy\n"
            + "socks://127.0.0.1:1080#Socks\n";

    static NovaApp novaApp() {
        return (NovaApp) RuntimeEnvironment.getApplication();
    }

    static ConfigResult resolve(ContentImporter importer, String text, ImportSource source) throws InterruptedException {
        // Blocks the calling thread until the suspend resolveLink returns, and hands its
        // ConfigResult to the caller to cast.
        return BuildersKt.<ConfigResult>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(text, source, cont));
    }

    @Test
    public void pastedLinksLandAsServersOnce() throws Exception {
        NovaApp app = novaApp();
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        // The cast to Done makes any other kind of result fail the test with a ClassCastException.
        assertEquals("Added to My servers: 6", ((Done) resolve(importer, LINKS, ImportSource.PASTE)).message);
        Subscription2 local = app.getRepository().getSnapshot().firstActiveSubscription();
        List<String> names = new ArrayList<>();
        for (Server server : local.servers) {
            names.add(server.name);
        }
        assertEquals("[Vless One, Vmess Two, Trojan, SS, Hy, Socks]", names.toString());
        // The selection must point at the first imported server inside the subscription with id
        // local.
        assertEquals(new ServerRef("local", local.servers.get(0).id), app.getRepository().getSnapshot().selection);

        // The VLESS link is already present, so only the message comes back; the count below stays
        // 6.
        assertEquals("These servers are already added", ((Done) resolve(importer, ShareLinkParserTest.VLESS, ImportSource.TYPED)).message);
        assertEquals(6, app.getRepository().getSnapshot().firstActiveSubscription().servers.size());
        // assertSame requires that exact singleton instance, not just an equal error.
        assertSame(EmptyInputError.INSTANCE, ((FailedResult) resolve(importer, " \n ", ImportSource.TYPED)).error);
    }
}
