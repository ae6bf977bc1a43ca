package com.bellavan.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.ui.main.HomeScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class T2DebugTest {
    static void settle() throws Exception {
        for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); }
    }

    static void step(y2.f1_2 view, String... taps) {
        for (String t : taps) {
            System.out.println("==== tap " + t);
            try {
                HomeScreenTest.tap(view, t);
                settle();
            } catch (Throwable e) {
                e.printStackTrace(System.out);
                return;
            }
        }
        System.out.println(view.screen());
    }

    @Test
    public void debug() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "trojan://pw@127.0.0.1:8443#Shared");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, send).setup().get();
        y2.f1_2 view = HomeScreenTest.view(activity);
        step(view, "Add");
        step(view, "Servers");
        step(view, "Subscriptions");
        step(view, "Settings", "About");
        step(view, "Licen");
        activity.getOnBackPressedDispatcher().onBackPressed(); settle();
        step(view, "Ping");
        activity.getOnBackPressedDispatcher().onBackPressed(); settle();
        step(view, "Advanced");
        activity.getOnBackPressedDispatcher().onBackPressed(); settle();
        step(view, "Logs");
        activity.getOnBackPressedDispatcher().onBackPressed(); settle();
        step(view, "Home");
    }
}
