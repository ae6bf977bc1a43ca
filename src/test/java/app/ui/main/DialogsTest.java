/*
 * Walks one activity through its dialogs, sheets and confirmations by tapping visible text, then
 * checks the view model's dialog or confirmation state and the rendered screen after each step.
 * Tunnel state comes from writing tunnel_state.json and sending a broadcast. Subscriptions come
 * from a closed local port, a local https server that sends announcement headers, and a pasted
 * socks link. All steps share one model and store, so their order matters: the subscription added
 * from the https server is the one exported, reopened and deleted, and the store must be empty
 * again before the last part adds a single server.
 */
package app.ui.main;

import static app.ui.main.HomeScreenTest.clickOf;
import static app.ui.main.HomeScreenTest.tap;
import static app.ui.main.HomeScreenTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import app.state.ConnectionScreen;
import app.subscription.InsecureSubscription;
import app.subscription.Subscription2;
import app.subscriptions.ConnError;
import app.subscriptions.MainViewModel;
import app.subscriptions.PageRoute;
import app.subscriptions.RenameAction;
import app.subscriptions.SettingsPage;
import com.bellavan.app.MainActivity;
import app.subscription.SubscriptionLoaderTest;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens: each dialog and sheet opens from its button, shows its text and closes again. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Test
    public void dialogsAndSheetsOpenAndClose() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel model = activity.getAppModel();
        y2.f1_2 view = view(activity);
        // Leaves the splash and skips the first import so that the tabs can be reached.
        tap(view, "Get started");
        tap(view, "Skip");

        // the error dialog the tunnel's failure opens
        Application app = activity.getApplication();
        // A process named after the package with a :tunnel suffix is listed as running before the
        // state broadcasts are sent.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName() + ":tunnel";
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        // Both states carry request 2: CONNECTED comes first, then DISCONNECTED with failure LOST
        // for server NL, which leads to ConnError and to text that names NL.
        for (String state : new String[] {"{\"phase\":\"CONNECTED\",\"since\":1,\"request\":2}",
                "{\"phase\":\"DISCONNECTED\",\"server\":\"NL\",\"error\":\"lost\",\"failure\":\"LOST\",\"request\":2}"}) {
            Files.write(new File(app.getFilesDir(), "tunnel_state.json").toPath(), state.getBytes(StandardCharsets.UTF_8));
            // setPackage limits the broadcast to this app; the looper is idled after each one so
            // the broadcast is handled before the file is rewritten.
            app.sendBroadcast(new Intent("com.ovvy.app.TUNNEL_STATE").setPackage(app.getPackageName()));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(model.getDialog() instanceof ConnError);
        assertTrue(view.screen(), view.screen().contains("The connection to NL was lost."));
        tap(view, "Choose another server");
        assertNull(model.getDialog());

        // settings: the ping dialog, the about page and its documents
        tap(view, "Settings");
        tap(view, "Ping");
        // Ping opens a ConnectionScreen dialog whose form includes the timeout; Done clears it.
        assertTrue(model.getDialog() instanceof ConnectionScreen);
        assertTrue(view.screen(), view.screen().contains("Timeout"));
        tap(view, "Done");
        assertNull(model.getDialog());
        tap(view, "About");
        tap(view, "Licenses");
        assertEquals(new PageRoute(SettingsPage.LICENSES), model.getDialog());
        assertTrue(view.screen(), view.screen().contains("Apache License, Version 2.0"));
        // The first Close ends the licences document and the second ends the about page, whose
        // visibility is tracked by confirmDialogVisible.
        tap(view, "Close");
        assertNull(model.getDialog());
        tap(view, "Close");
        assertEquals(Boolean.FALSE, model.confirmDialogVisible.getValue());

        // the import sheet; a plain-http subscription asks first (cancelled), an https one is added, then renamed
        tap(view, "Subscriptions");
        tap(view, "Add subscription");
        assertTrue(model.getImportSheetOpen());
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        closed.close(); // nothing answers there, over https or http
        String url = "http://127.0.0.1:" + closed.getLocalPort() + "/sub";
        view.root().find("Link, subscription URL or config").onValueChange.h(url);
        clickOf(view.root().find("sheet"), "Add").a();
        // The plain-http URL leads to an InsecureSubscription confirmation; Cancel clears it.
        HomeScreenTest.await(() -> model.getConfirmation() != null);
        assertEquals(new InsecureSubscription(url), model.getConfirmation());
        assertTrue(view.screen(), view.screen().contains("Add anyway") && view.screen().contains("Not secure"));
        tap(view, "Cancel");
        assertNull(model.getConfirmation());
        // Saved here and restored in finally, so a changed default does not outlast this block.
        SSLSocketFactory systemTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsServer server = SubscriptionLoaderTest.httpsServer();
        server.createContext("/sub", exchange -> {
            exchange.getResponseHeaders().add("Announce", "Maintenance tonight");
            exchange.getResponseHeaders().add("Announce-Url", "https://127.0.0.1/news");
            exchange.getResponseHeaders().add("Profile-Web-Page-Url", "https://127.0.0.1/");
            // Length 0 makes HttpServer send the body chunked; the Announce headers feed the
            // announcement checked after More.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("socks://127.0.0.1:1080#Socks\n".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        server.start();
        try {
            view.root().find("Link, subscription URL or config").onValueChange.h("https://127.0.0.1:" + server.getAddress().getPort() + "/sub");
            clickOf(view.root().find("sheet"), "Add").a();
            // tap waits until the subscription's menu appears, so loading from the server is done
            // before the server stops.
            tap(view, "Subscription menu");
        } finally {
            server.stop(0);
            HttpsURLConnection.setDefaultSSLSocketFactory(systemTls);
        }
        // Rename opens RenameAction, and Cancel closes it without saving.
        tap(view, "Rename");
        assertTrue(model.getDialog() instanceof RenameAction);
        assertTrue(view.screen(), view.screen().contains("Save"));
        tap(view, "Cancel");
        assertNull(model.getDialog());

        // export shows the link and its QR code and copies it; the announcement opens; a link to it opens it; delete asks first
        Subscription2 added = model.store.getState().subscriptions.get(0);
        tap(view, "Subscription menu");
        tap(view, "Show QR code");
        assertTrue(view.screen(), view.screen().contains(added.sourceUrl) && view.root().find("QR code") != null);
        tap(view, "Copy link");
        // The clipboard must hold exactly the subscription's source URL.
        assertEquals(added.sourceUrl, app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        tap(view, "Done");
        tap(view, "More");
        assertTrue(view.screen(), view.screen().contains("\"Maintenance tonight\"") && view.screen().contains("Details"));
        // Close is looked up inside the dialog node, so no other Close on the screen gets tapped.
        clickOf(view.root().find("dialog"), "Close").a();
        // The deep link is the added subscription's own URL; confirming Open subscription leaves
        // no dialog behind.
        model.handleDeepLink(added.sourceUrl, false);
        HomeScreenTest.await(() -> model.getConfirmation() != null);
        tap(view, "Open subscription");
        assertNull(model.currentDialog());
        tap(view, "Subscription menu");
        tap(view, "Delete");
        assertTrue(view.screen(), view.screen().contains("Delete 127.0.0.1?"));
        tap(view, "Delete");
        HomeScreenTest.await(() -> model.store.getState().subscriptions.isEmpty());
        assertTrue(model.store.getState().subscriptions.isEmpty());

        // a routing link: from an address first its source, with its profile its summary
        model.handleDeepLink("ovvy://routing/add/" + Base64.getUrlEncoder().encodeToString(
                "https://127.0.0.1:9/routing".getBytes(StandardCharsets.UTF_8)), false);
        // This link's payload is a base64url-encoded https address, so its confirmation shows
        // where the routing profile comes from.
        HomeScreenTest.await(() -> model.getConfirmation() != null);
        assertTrue(view.screen(), view.screen().contains("\"Routing profile\" \"https://127.0.0.1/"));
        tap(view, "Cancel");
        // This payload is the profile JSON itself: one direct site, one blocked range and a DNS
        // server. The summary counts them as 1 sites, 0 IP ranges for Direct and 0 sites, 1 IP
        // ranges for Blocked.
        model.handleDeepLink("ovvy://routing/add/" + Base64.getUrlEncoder().encodeToString(("{\"Name\":\"Own\","
                + "\"DirectSites\":[\"example.com\"],\"BlockIp\":[\"198.51.100.0/24\"],\"RemoteDns\":\"1.1.1.1\"}")
                .getBytes(StandardCharsets.UTF_8)), false);
        HomeScreenTest.await(() -> model.getConfirmation() != null);
        assertTrue(view.screen(), view.screen().contains("\"Own\"\n") && view.screen().contains("\"Other traffic\" \"Direct\"")
                && view.screen().contains("\"Direct\" \"1 sites, 0 IP ranges\"") && view.screen().contains("\"Blocked\" \"0 sites, 1 IP ranges\"")
                && view.screen().contains("\"DNS\" \"1.1.1.1\""));
        tap(view, "Apply");
        // Apply stores the profile as the routing override, named Own.
        HomeScreenTest.await(() -> model.store.getState().routingOverride != null);
        assertEquals("Own", model.store.getState().routingOverride.getProfile().name);

        // a server of "My servers" is deleted after asking
        tap(view, "Subscriptions");
        tap(view, "Add subscription");
        // A socks link needs no server to fetch from; the added server can then be deleted from
        // its row.
        view.root().find("Link, subscription URL or config").onValueChange.h("socks://127.0.0.1:1080#Socks");
        clickOf(view.root().find("sheet"), "Add").a();
        tap(view, "Delete server");
        assertTrue(view.screen(), view.screen().contains("Delete Socks?"));
        clickOf(view.root().find("dialog"), "Delete").a();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing the only server leaves no subscription, and the screen reports Socks removed.
        assertTrue(view.screen(), model.store.getState().subscriptions.isEmpty() && view.screen().contains("Socks removed"));
    }
}
