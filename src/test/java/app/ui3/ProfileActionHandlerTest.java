/*
 * Imports a subscription from a local https server and drives its row actions through
 * ProfileActionHandler with different codes, checking the repository snapshot, the current dialog
 * and the toast after each. The handler reads links[0] and primaryStatus[0] on every request, so
 * the test changes them to make the primary address fail while the fallback still serves new
 * content. settle polls the main looper until a condition holds. Later steps depend on earlier
 * ones: restoring undoes the rename, and deletion comes last.
 */
package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.subscription.ContentImporter;
import app.subscription.ImportSource;
import app.subscription.Subscription2;
import app.subscription.SubscriptionLoaderTest;
import app.subscription.SubscriptionRepository;
import app.subscriptions.MainViewModel;
import app.subscriptions.RenameAction;
import com.bellavan.app.NovaApp;
import com.sun.net.httpserver.HttpsServer;
import java.util.function.BooleanSupplier;
import javax.net.ssl.HttpsURLConnection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * Managing subscriptions: a subscription's row actions refresh (from its fallback address while the primary fails),
 * rename, restore, open and delete it.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfileActionHandlerTest {
    /**
     * At most 100 rounds of 50 ms (5 s); it returns quietly on timeout, so the checks that follow
     * report the failure.
     */
    static void settle(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void rowActionsRefreshRenameAndDelete() throws Exception {
        String[] links = {"trojan://pw@t.example.com:443#Old"};
        // One-element arrays act as mutable holders that the handler lambda reads after the test
        // changes them.
        int[] primaryStatus = {200};
        HttpsServer server = SubscriptionLoaderTest.httpsServer();
        // The fallback is another path on the same server, and that path always answers 200.
        String fallback = "https://127.0.0.1:" + server.getAddress().getPort() + "/fallback";
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Profile-Title", "Test Sub");
            exchange.getResponseHeaders().add("Fallback-Url", fallback);
            // Only /sub uses primaryStatus; every response carries the title and the fallback
            // address.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/sub") ? primaryStatus[0] : 200, links[0].length());
            exchange.getResponseBody().write(links[0].getBytes());
            exchange.close();
        });
        server.start();
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
        SubscriptionRepository repository = app.getRepository();
        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        String url = "https://127.0.0.1:" + server.getAddress().getPort() + "/sub";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(url, ImportSource.TYPED, cont));
        Thread.sleep(300);
        settle(() -> repository.getSnapshot().refreshing.isEmpty());
        Subscription2 sub = repository.getSnapshot().subscriptions.get(0);
        // The Fallback-Url header is stored with the subscription.
        assertEquals("[" + fallback + "]", sub.fallbackUrls.toString());

        links[0] = "trojan://pw@n.example.com:443#New";
        // From here on /sub answers 500, so new content can come only from the fallback.
        primaryStatus[0] = 500;
        new ProfileActionHandler(vm, sub, 2).a();
        settle(() -> vm.getToast() != null && vm.getToast().text.startsWith("Test Sub updated"));
        Subscription2 refreshed = repository.getSnapshot().get(sub.id);
        // The new server has arrived, yet sourceUrl stays the primary address and the fallback
        // list is unchanged.
        assertEquals("New " + url + " [" + fallback + "]", refreshed.servers.get(0).name + " " + refreshed.sourceUrl + " " + refreshed.fallbackUrls);
        assertTrue(SubscriptionLoaderTest.log(app).contains("subscription loaded from a fallback address"));

        new ProfileActionHandler(vm, sub, 3).a();
        assertEquals(new RenameAction(sub.id), vm.currentDialog());
        // Saving " Mine " stores the trimmed name Mine and closes the dialog, as the next check
        // shows.
        new SearchFieldAction(vm, sub, new m1.e1_2(" Mine "), new m1.e1_2(false), null).a();
        assertEquals("Mine null", repository.getSnapshot().get(sub.id).displayName() + " " + vm.currentDialog());
        new ProfileActionHandler(vm, sub, 7).a();
        // After the action with code 7, the display name is again the title from the Profile-Title
        // header.
        assertEquals("Test Sub", repository.getSnapshot().get(sub.id).displayName());
        new ProfileActionHandler(vm, sub, 13).a();
        // After code 13, selectedServerId holds the subscription's id and the tab is SERVERS.
        assertEquals(sub.id + " SERVERS", vm.selectedServerId.getValue() + " " + vm.getTab());
        new ProfileActionHandler(vm, sub, 1).a();
        settle(() -> repository.getSnapshot().subscriptions.isEmpty());
        // Deleting also clears the selection, and the toast names the subscription.
        assertEquals("[] null Test Sub removed", repository.getSnapshot().subscriptions + " " + repository.getSnapshot().selection + " " + vm.getToast().text);
        server.stop(0);
        // Sets the process-wide TLS default back to SubscriptionLoaderTest.SYSTEM_TLS for later
        // tests.
        HttpsURLConnection.setDefaultSSLSocketFactory(SubscriptionLoaderTest.SYSTEM_TLS);
    }
}
