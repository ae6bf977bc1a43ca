/*
 * Checks NovaApp's start-up effects under Robolectric, where the application exists before each
 * test body runs. The first test reads the periodic refresh work enqueued under the unique name
 * and then the app log file. The second passes a throwing block and then a counting block, each
 * with appScope, to q7.a0_2.u; it expects the failure in the log and the second block to run. The
 * third writes geo files of different names and ages and points one subscription at one of them.
 * It then waits for the store change to delete the old, unreferenced file.
 */
package com.bellavan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.config.PeriodicWorkRequest;
import app.config.WorkRequest;
import app.core2.Log2;
import app.subscription.GeoFiles;
import app.subscription.ProfileType;
import app.subscription.ProviderMetadata;
import app.subscription.StoreState;
import app.subscription.Subscription2;
import com.bellavan.app.data.SubscriptionRefreshWorker;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start-up: NovaApp.onCreate opens files/logs/app.log and enqueues the unique periodic work "subscription-refresh". */
@RunWith(RobolectricTestRunner.class)
public class NovaAppTest {
    /** The request onCreate enqueued under the unique name (the enqueue runs on WorkManager's executor). */
    static WorkRequest refreshWork(NovaApp app) throws InterruptedException {
        WorkRequest request = null;
        // getUniqueWork gives null until the enqueue has happened, so the loop polls up to 50
        // times at 100 ms; on timeout null is returned and the instanceof check fails.
        for (int i = 0; i < 50 && (request = l5.r_2.x0(app).getUniqueWork("subscription-refresh")) == null; i++) {
            Thread.sleep(100);
        }
        return request;
    }

    @Test
    public void onCreateOpensTheLogAndEnqueuesTheRefresh() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        WorkRequest request = refreshWork(app);
        assertTrue(request instanceof PeriodicWorkRequest);
        assertEquals(SubscriptionRefreshWorker.class.getName(), request.workSpec.workerClassName);
        // 30 * 60 * 1000 = 1,800,000 ms, that is 30 minutes; the flex is as long as the interval.
        assertEquals(30 * 60 * 1000L, request.workSpec.intervalDuration);
        assertEquals(30 * 60 * 1000L, request.workSpec.flexDuration);
        // Network type 2 is CONNECTED: the refresh waits for a network.
        assertEquals(2, request.workSpec.constraints.requiredNetworkType);

        Log2.logInfo("start-up probe");
        File log = new File(app.getFilesDir(), "logs/app.log");
        // The log file is capped at 256 * 1024 = 262144 bytes.
        assertEquals(256 * 1024L, Log2.logFile.maxBytes);
        // The file is read with no wait, so the line logged just above must already be written.
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("start-up probe"));
    }

    @Test
    public void aFailedCoroutineOnTheAppScopeIsLoggedAndTheScopeLivesOn() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        // The block throws at once without returning anything.
        q7.a0_2.u(app.appScope, null, null, (scope, cont) -> {
            throw new IllegalStateException("boom");
        }, 3);
        File log = new File(app.getFilesDir(), "logs/app.log");
        String text = "";
        // The log may not exist yet; the loop rereads it every 100 ms, for up to 5 s, until it
        // contains the message.
        for (int i = 0; i < 50 && !text.contains("boom"); i++) {
            Thread.sleep(100);
            text = log.exists() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        }
        // Expected form: "coroutine failed: ", then the exception's simple class name and its
        // message.
        assertTrue(text, text.contains("coroutine failed: IllegalStateException: boom"));
        // the scope is a supervisor: work launched after the failure still runs
        CountDownLatch ran = new CountDownLatch(1);
        q7.a0_2.u(app.appScope, null, null, (scope, cont) -> {
            ran.countDown();
            return kotlin.Unit.INSTANCE;
        }, 3);
        // The latch proves that the second block ran within 5 s of the first one failing.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void unusedDownloadedGeoFilesAreRemovedWhenTheStoreChanges() throws Exception {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        // Let the start-up pass over the empty store finish first.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        File dir = new File(app.getFilesDir(), "xray");
        dir.mkdirs();
        // The subscription below names used, while unused and fresh are named by nothing; fresh
        // differs from unused only in its name and its recent modification time.
        File used = new File(dir, "rcv-used-geosite.dat"), unused = new File(dir, "rcv-old-geoip.dat"), fresh = new File(dir, "rcv-new-geoip.dat");
        for (File file : new File[] {used, unused, fresh}) {
            Files.write(file.toPath(), new byte[] {1});
        }
        // 3600_000 ms backdates the file by one hour; unused gets the same age on the next line.
        used.setLastModified(System.currentTimeMillis() - 3600_000L);
        unused.setLastModified(System.currentTimeMillis() - 3600_000L);
        Subscription2 sub = new Subscription2("https://sub.example.com/s", new ProviderMetadata(), Collections.emptyList(), 0L, null, "sub-1", null,
                Collections.emptyList(), null, null, ProfileType.AUTO, null, null, 0L, new GeoFiles(used.getName(), "rcv-x-geoip.dat", 0L, null, null));
        // Replacing the store's subscriptions with this one is the change that starts the cleanup.
        app.getRepository().updateState(state -> StoreState.copy(state, new ArrayList<>(Arrays.asList(sub)), null, null, null, null, null, null, 0, 0, 510));
        for (int i = 0; i < 50 && unused.exists(); i++) {
            Thread.sleep(100);
        }
        assertFalse(unused.exists());
        // fresh survives although nothing names it, so recent files are kept; used survives
        // because the subscription names it.
        assertTrue(used.exists() && fresh.exists());
    }
}
