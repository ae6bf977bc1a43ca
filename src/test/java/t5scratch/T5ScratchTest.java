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
            show("rename", () -> vm.showDialog(new RenameAction(id)));
            show("export", () -> vm.showDialog(new ExportAction(id)));
            show("delete", () -> vm.showDialog(new DeleteAction(id)));
            show("select", () -> vm.showDialog(new SelectAction(id)));
            show("editServer", () -> vm.showDialog(new EditServerAction(serverId)));
            show("selectServer", () -> vm.showDialog(new SelectServerAction(serverId)));
            show("close", () -> vm.showDialog(null));
            show("SERVERS", () -> vm.navigate(ScreenTab.SERVERS));
        } else {
            show("SETTINGS", () -> vm.navigate(ScreenTab.SETTINGS));
            show("killSwitchNotice", () -> vm.showDialog(app.state.KillSwitchNotice.INSTANCE));
            show("connection", () -> vm.showDialog(app.state.ConnectionScreen.INSTANCE));
            show("coreOptions", () -> vm.showDialog(CoreOptionsDialog.INSTANCE));
            show("connIdle", () -> vm.showDialog(ConnIdleDialog.INSTANCE));
            show("sniffing", () -> vm.showDialog(SniffingDialog.INSTANCE));
            show("routeOnly", () -> vm.showDialog(RouteOnlyDialog.INSTANCE));
            show("overview", () -> vm.showDialog(app.state.OverviewScreen.INSTANCE));
            show("close", () -> vm.showDialog(null));
        }
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(SubscriptionLoaderTest.SYSTEM_TLS);
    }
}
