package com.bellavan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.PeriodicWorkRequest;
import app.config.WorkRequest;
import app.core2.Log2;
import com.bellavan.app.data.SubscriptionRefreshWorker;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Start-up (job 1): NovaApp.onCreate opens files/logs/app.log and enqueues the unique periodic work "subscription-refresh". */
@RunWith(RobolectricTestRunner.class)
public class NovaAppTest {
    /** The request onCreate enqueued under the unique name (the enqueue runs on WorkManager's executor). */
    static WorkRequest refreshWork(NovaApp app) throws InterruptedException {
        WorkRequest request = null;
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
        assertEquals(30 * 60 * 1000L, request.workSpec.intervalDuration);
        assertEquals(30 * 60 * 1000L, request.workSpec.flexDuration);
        // Network type 2 is CONNECTED: the refresh waits for a network.
        assertEquals(2, request.workSpec.constraints.requiredNetworkType);

        Log2.logInfo("start-up probe");
        File log = new File(app.getFilesDir(), "logs/app.log");
        assertEquals(256 * 1024L, Log2.logFile.maxBytes);
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("start-up probe"));
    }
}
