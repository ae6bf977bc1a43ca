/*
 * Starts MainActivity with SEND and VIEW intents and checks where the text or link ends up in the
 * view model. The first test follows a shared link from the first-import form, through the Add
 * tap, to a stored server. It then sends a second text and a routing link to the running activity
 * through newIntent. The second test checks that blank and oversized shared text leave the splash
 * screen and an empty form. The third runs under a Russian locale with an enlarged font scale.
 */
package com.bellavan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.subscription.Language;
import app.subscription.RemoteSource;
import app.subscription.Routing2;
import app.subscription.Server;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenMode;
import app.ui.main.HomeScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** Shared and opened links: shared text fills the first import and lands as a server; an opened routing link asks first. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The #Shared fragment is the name expected on the stored server.
     */
    static final String LINK = "trojan://pw@127.0.0.1:8443#Shared";

    @Test
    public void sharedTextIsImportedAndOpenedLinkAsksFirst() throws Exception {
        // The text is padded with a space and a newline; the form holding exactly LINK shows that
        // the text is trimmed.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, " " + LINK + "\n");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, send).setup();
        MainViewModel model = controller.get().getAppModel();
        assertEquals(ScreenMode.FIRST_IMPORT, model.getScreen());
        assertEquals(LINK, model.importForm.getText());

        HomeScreenTest.tap(HomeScreenTest.view(controller.get()), "Add");
        // The screen change is awaited by polling up to 50 times at 100 ms, idling the main looper
        // on each turn.
        for (int i = 0; i < 50 && model.getScreen() != ScreenMode.MAIN; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(ScreenMode.MAIN, model.getScreen());
        Server server = model.store.getSnapshot().firstActiveSubscription().servers.get(0);
        assertEquals("Shared", server.name);

        // on the main screen shared text opens the import sheet with it
        String other = "trojan://pw@127.0.0.1:8444#Other";
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, other));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(HomeScreenTest.view(controller.get()).screen().contains("field=\"" + other + "\""));

        // The remote URL is the part of the path after routing/add/; the result is awaited as a
        // pending confirmation that holds this source.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("ovvy-debug://routing/add/https://127.0.0.1:9/r.json")));
        for (int i = 0; i < 50 && model.getConfirmation() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(new RemoteSource("https://127.0.0.1:9/r.json", true), ((Routing2) model.getConfirmation()).link);
    }

    @Test
    public void blankOrOversizedSharedTextIsIgnored() throws Exception {
        Intent blank = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, " \n\t ");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, blank).setup();
        MainViewModel model = controller.get().getAppModel();
        // Whitespace-only text counts as no text, so the activity stays on the splash screen.
        assertEquals(ScreenMode.SPLASH, model.getScreen());
        // LINK, a newline and 65536 spaces make 33 + 1 + 65536 = 65570 characters; although the
        // text starts with a valid link, it is ignored as a whole and the form stays empty.
        String big = LINK + "\n" + new String(new char[65536]).replace('\0', ' ');
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, big));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ScreenMode.SPLASH, model.getScreen());
        assertEquals("", model.importForm.getText());
    }

    @Test
    @Config(qualifiers = "ru")
    public void systemLanguageAndFontScaleAreFollowed() {
        // The font scale is set before the activity is built, so the model sees it at start-up.
        RuntimeEnvironment.setFontScale(2.0f);
        MainViewModel model = Robolectric.buildActivity(MainActivity.class).setup().get().getAppModel();
        assertEquals(Language.RU, model.getLanguage());
        // A system font scale of 2.0 gives a UI scale of 1.3, not 2.0.
        assertEquals(1.3f, model.getUiScale(), 0f);
    }
}
