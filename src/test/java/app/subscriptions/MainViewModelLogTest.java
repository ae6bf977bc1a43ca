/*
 * Exercises the main view model's log feature under Robolectric, using the application and the
 * lazily built view model that the started activity leaves behind. One core line is written
 * straight to core.log and reloaded, and one app event carrying a subscription URL is logged. The
 * test then switches the filter chip between core, app and all, reads the export back from the
 * clipboard, and waits for the clear action to empty core.log. The second test feeds XrayLogReader
 * a raw file whose last line straddles the read limit and checks that this line reaches core.log
 * whole.
 */
package app.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.os.Looper;
import app.core2.RotatingLogFile;
import app.serial.ActionDispatcher;
import app.subscription.ProbeState;
import app.tunnel.core.XrayLogReader;
import app.ui.main.ClickActions;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logs: core lines from core.log and redacted app events, filtered by chip, exported to the clipboard, cleared. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelLogTest {
    @Test
    public void logsFilterExportAndClear() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The start-up work (which also reloads the logs) settles first.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
        File core = new File(app.getFilesDir(), "logs/core.log");
        Files.write(core.toPath(), "1000 I xray dial vless://secret-uuid@v.example.com:443?type=tcp#X\n".getBytes(StandardCharsets.UTF_8));
        // reloadLogs is a suspend function, so runBlocking holds the test until core.log has been
        // read into the entries.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> vm.reloadLogs(cont));
        // The host value is a full subscription URL, and the next assertion expects only its
        // origin followed by an ellipsis.
        vm.logEvent("app", "app.open", new Pair[]{new Pair<>("host", "https://panel.example.com/sub/AbCdEfGh123")}, null);

        // The event was logged after the reload, so it is the newest entry.
        LogEntry last = vm.logEntries.get(vm.logEntries.size() - 1);
        assertEquals("app I opening https://panel.example.com/\u2026", last.source + " " + last.level + " " + last.text);
        vm.setLogFilter(LogFilter.CORE);
        // The single xray line written above is the only core entry expected.
        assertEquals(1, vm.getFilteredLogs().size());
        assertEquals("xray", vm.getFilteredLogs().get(0).source);
        vm.setLogFilter(LogFilter.APP);
        assertTrue(vm.getFilteredLogs().contains(last) && vm.getFilteredLogs().stream().noneMatch(e -> e.source.equals("xray")));

        vm.setLogFilter(LogFilter.ALL);
        // The export is expected to land on the system clipboard, which the following lines read
        // back.
        new ActionDispatcher(4, vm, new m1.e1_2(false)).a();
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(text, text.startsWith("ovvy 0.5.2 (12)") && text.contains(" I xray dial vless://v.example.com:443")
                && text.contains(" I app opening https://panel.example.com/\u2026") && !text.contains("secret-uuid"));
        // The clip has to carry the sensitive-content extra, not just the text.
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras().getBoolean(ClipDescription.EXTRA_IS_SENSITIVE));

        new ClickActions(vm, 24).a();
        // Waits up to 5 s (50 × 100 ms) for the clear to truncate core.log, idling the main looper
        // between checks.
        for (int i = 0; i < 50 && core.length() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(0, core.length());
        // Events the app logs after the clear may follow; what was there before is gone.
        assertTrue(vm.getFilteredLogs().stream().map(e -> e.source + " " + e.text).collect(java.util.stream.Collectors.toList()).toString(), vm.getFilteredLogs().stream().noneMatch(e -> e == last || e.source.equals("xray")));
    }

    @Test
    public void coreLinesKeepLettersCutByTheReadLimit() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        File raw = new File(dir, "xray.raw");
        File core = new File(dir, "core.log");
        // 5295 dropped 99-byte lines, so the 512 KiB read limit falls inside a two-byte letter of the last line.
        String text = "proxy/dokodemo: " + "a".repeat(82) + "\n";
        // Each filler line is 16 + 82 + 1 = 99 bytes, so 5295 of them take 524,205 bytes. With
        // "core: " the total is 524,211, which leaves 77 bytes before 524,288. The letters take 2
        // bytes each in UTF-8, so the 77th byte is the first half of the 39th letter.
        Files.write(raw.toPath(), (text.repeat(5295) + "core: " + "\u0416".repeat(100) + "\n").getBytes(StandardCharsets.UTF_8));
        XrayLogReader reader = new XrayLogReader(raw, new RotatingLogFile(524288L, core));
        ProbeState.refreshExpiry(reader.throttle);
        // The whole file is 524,412 bytes, more than one read takes in, so the second call has to
        // pick up the rest of the last line.
        reader.readNewLines();
        reader.readNewLines();
        String written = new String(Files.readAllBytes(core.toPath()), StandardCharsets.UTF_8);
        // The line must end with all 100 letters intact, prefixed with the level and source
        // fields.
        assertTrue(written, written.endsWith(" I xray core: " + "\u0416".repeat(100) + "\n"));
    }
}
