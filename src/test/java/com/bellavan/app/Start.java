package com.bellavan.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start. Robolectric is the host: it creates NovaApp from the manifest, then MainActivity, optionally with
 * the intent a person would send (-Dstart.text=... as SEND text/plain, -Dstart.link=... as VIEW), lets the main
 * looper and the app's background work settle, and prints the screen (the ComposeView's node tree).
 * Run: mvn -q test -Dtest=Start [-Dstart.link=ovvy://import/...]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        String text = System.getProperty("start.text"), link = System.getProperty("start.link");
        if (text != null) intent.setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        else if (link != null) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)) {
            controller.setup();
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            System.out.println(((y2.f1_2) content.getChildAt(0)).screen());
        }
    }
}
