package t5scratch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import app.subscription.ContentImporter;
import app.subscription.ImportSource;
import app.subscription.Subscription2;
import app.subscription.SubscriptionLoaderTest;
import app.subscriptions.*;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import com.sun.net.httpserver.HttpsServer;
import javax.net.ssl.HttpsURLConnection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/** Scratch exploration (helper T5); not a test of the project. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class T5ScratchTest {
    y2.f1_2 view;

    void show(String title, Runnable action) {
        System.out.println("===== " + title);
        try {
            if (action != null) action.run();
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(40);
            }
            System.out.println(view.screen());
        } catch (Throwable t) {
            System.out.println("!!!!! " + t);
            for (StackTraceElement e : t.getStackTrace()) {
                String s = e.toString();
                if (s.startsWith("org.junit") || s.startsWith("org.robolectric")) break;
                if (!s.startsWith("e7.") && !s.startsWith("m1.") && !s.startsWith("u1.")) System.out.println("    at " + s);
            }
            Throwable c = t.getCause();
            if (c != null) System.out.println("  cause " + c);
        }
    }

    void tap(String text) {
        x2.Node n = view.root().find(text);
        if (n == null) throw new IllegalStateException("no node " + text);
        if (n.onClick == null) throw new IllegalStateException("no click on " + text);
        n.onClick.a();
    }

    static x2.Node clickable(x2.Node n, String text, x2.Node best) {
        x2.Node here = n.onClick != null ? n : best;
        if (n.texts.contains(text) || text.equals(n.description)) return here;
        for (x2.Node c : n.children) {
            x2.Node r = clickable(c, text, here);
            if (r != null) return r;
        }
        return null;
    }

    void press(String text) {
        x2.Node n = clickable(view.root(), text, null);
        if (n == null) throw new IllegalStateException("nothing clickable around " + text);
        n.onClick.a();
    }

    @Test
    public void explore() throws Exception {
        HttpsServer server = SubscriptionLoaderTest.httpsServer();
        server.createContext("/sub", exchange -> {
            String body = "trojan://pw@t.example.com:443#Old\ntrojan://pw@u.example.com:443#Other";
            exchange.getResponseHeaders().add("Profile-Title", "Test Sub");
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        NovaApp nova = (NovaApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel vm = (MainViewModel) nova.mainViewModelLazy.getValue();
        ContentImporter importer = (ContentImporter) nova.updaterLazy.getValue();
        String url = "https://127.0.0.1:" + server.getAddress().getPort() + "/sub";
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(url, ImportSource.TYPED, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink("trojan://pw@b.example.com:443#Beta\ntrojan://pw@a.example.com:443#alpha", ImportSource.PASTE, cont));
        Thread.sleep(500);
        Subscription2 sub = nova.getRepository().getSnapshot().subscriptions.get(0);
        String id = sub.id;
        String serverId = nova.getRepository().getSnapshot().subscriptions.get(1).servers.get(0).id;
        view = (y2.f1_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        vm.completeOnboarding();
        show("SUBS", () -> vm.navigate(ScreenTab.SUBS));
        String mode = System.getProperty("t5.mode", "subs");
        if (mode.equals("subs")) {
            show("press Delete server (SUBS)", () -> press("Delete server"));
            show("press Subscription menu", () -> press("Subscription menu"));
            show("close", () -> vm.showDialog(null));
            show("SERVERS", () -> vm.navigate(ScreenTab.SERVERS));
            show("press alpha row", () -> press("alpha"));
            System.out.println("selection " + nova.getRepository().getSnapshot().selection + " state " + vm.getConnectionState());
            show("press My servers header", () -> press("My servers"));
            show("press My servers header again", () -> press("My servers"));
            show("press Sort", () -> press("Sort: none"));
            show("press Check ping", () -> press("Check ping"));
            show("HOME", () -> vm.navigate(ScreenTab.HOME));
        } else {
            show("SETTINGS", () -> vm.navigate(ScreenTab.SETTINGS));
            show("tap Kill switch", () -> tap("Kill switch"));
            show("tap Open VPN settings", () -> tap("Open VPN settings"));
            show("tap close", () -> vm.showDialog(null));
            show("tap IP version", () -> tap("IP version"));
            show("tap Advanced", () -> tap("Advanced"));
            show("tap Sniffing", () -> tap("Sniffing"));
            show("tap +", () -> tap("+"));
            show("close", () -> vm.showDialog(null));
            show("tap Auto-connect", () -> tap("Auto-connect"));
            System.out.println("prefs " + vm.settings.prefs.getAll());
            show("close", () -> vm.showDialog(null));
        }
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(SubscriptionLoaderTest.SYSTEM_TLS);
    }
}
