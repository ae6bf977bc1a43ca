/*
 * Runs the app with Russian as the configured locale and walks the UI by tapping nodes by their
 * Russian labels, asserting that settings rows, a plural count and the server search all use
 * Russian texts. Servers are added by pasting three share links through the importer held by the
 * app, run to completion with runBlocking before the servers screen opens. Searching a Russian
 * fragment of the country name is expected to match only the server whose name carries the German
 * flag, so country names are matched in the current language.
 */
package app.localization;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.subscription.ContentImporter;
import app.subscription.ImportSource;
import app.ui.main.HomeScreenTest;
import app.ui3.SettingsScreenContentTest;
import com.bellavan.app.MainActivity;
import com.bellavan.app.NovaApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Languages: with the system language Russian the screens show the texts of assets/i18n (strings, the Android
 * strings, plurals and country names, which the server search also finds). */
@RunWith(RobolectricTestRunner.class)
public class TranslationTableTest {
    @Test
    @Config(qualifiers = "ru")
    public void russianSystemShowsRussianScreens() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        y2.f1_2 view = HomeScreenTest.view(activity);
        // The taps follow screen order: the start and skip buttons first, then settings, then its
        // advanced section.
        HomeScreenTest.tap(view, "Начать");
        HomeScreenTest.tap(view, "Пропустить");
        HomeScreenTest.tap(view, "Настройки");
        HomeScreenTest.tap(view, "Дополнительно");
        // The expected text has one line per matching row, giving its quoted title and subtitle
        // followed by its state flags.
        assertEquals("\"Автоподключение\" \"Подключаться при запуске приложения\" [selected] [click]\n"
                + "\"Системные настройки VPN\" \"Постоянная VPN и блокировка без VPN\" [click]",
                SettingsScreenContentTest.rows(view, "Автоподключение", "Постоянная VPN"));
        HomeScreenTest.tap(view, "Закрыть");

        ContentImporter importer = (ContentImporter) app.updaterLazy.getValue();
        String links = "trojan://pw@127.0.0.1:9#🇩🇪 Berlin\ntrojan://pw@127.0.0.1:10#Paris\ntrojan://pw@127.0.0.1:11#Rome";
        // resolveLink is a suspend function; runBlocking with the empty context makes the test
        // wait until the import is done.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> importer.resolveLink(links, ImportSource.PASTE, cont));
        HomeScreenTest.tap(view, "Серверы");
        // Three takes the Russian few form, ending in сервера; the filter includes the closing
        // quote so only the count row matches.
        assertEquals("\"3 сервера\"", SettingsScreenContentTest.rows(view, "сервера\""));
        view.root().find("Поиск серверов").onValueChange.h("герм");
        // Idling the main looper applies the search change before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Paris and Rome are passed as filters too, so a row for either would show up as a
        // mismatch.
        assertEquals("\"Berlin\"", SettingsScreenContentTest.rows(view, "Berlin\"", "Paris\"", "Rome\""));
    }
}
