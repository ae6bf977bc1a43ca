package com.bellavan.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.core2.Log2;
import app.core2.RotatingLogFile;
import app.coroutines.BackgroundTaskCoroutine;
import app.flow.CoroutineErrorHandler;
import app.flow.ServiceFactory;
import app.flow.SetupLambda;
import app.routing.ResolvedRouting;
import app.subscription.ServerPool;
import app.subscription.Subscription2;
import app.subscription.SubscriptionRepository;
import app.subscription.SubscriptionUtils;

import app.concurrent.j_2;

import com.bellavan.app.data.SubscriptionRefreshWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.config.h_2;
import app.config.r_2;
import app.config.x_2;
import app.config.z_2;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import q7.a0_2;
import q7.l0_2;
import q7.t1_2;
import q7.v_2;

import app.net.o_2;

import v7.d_2;

/**
 * Application object: holds the app-wide coroutine scope and the lazily created
 * singletons, and sets up logging and background work when the main process starts.
 */
public final class NovaApp extends Application {

    /**
     * Declared before appScope, which reads this field while initializing; Java runs field
     * initializers in order, so moving it below would pass null.
     */
    public final CoroutineErrorHandler exceptionHandler = new CoroutineErrorHandler(v_2.H, 0);

    public final d_2 appScope =
            a0_2.b(j_2.h0(new t1_2(null), l0_2.a).A(exceptionHandler));

    public final Lazy settingsLazy = q6.a_2.d(new ServiceFactory(this, 1));
    public final Lazy repositoryLazy = q6.a_2.d(new ServiceFactory(this, 2));

    public final Lazy updaterLazy = q6.a_2.d(new ServiceFactory(this, 3));

    public final Lazy logBridgeLazy = q6.a_2.d(new ServiceFactory(this, 4));

    public final Lazy trafficMonitorLazy = q6.a_2.d(new ServiceFactory(this, 5));

    public final Lazy mainViewModelLazy = q6.a_2.d(new ServiceFactory(this, 6));

    /** Collects the entries of every subscription in the repository into one pool. */
    public static final ServerPool collectServerPool(NovaApp app) {
        List appList = j_2.c0(app);
        ArrayList entries = new ArrayList<>();
        for (Subscription2 subscription : (Iterable<Subscription2>) app.repository().state().subscriptions) {
            r6.q_2.i0(subscription.entries, entries);
        }
        return SubscriptionUtils.buildPool(appList, entries);
    }

    public final SubscriptionRepository repository() { return (SubscriptionRepository) repositoryLazy.getValue(); }

    /**
     * True only in the app's main process; other processes of the package skip the setup in onCreate.
     */
    private static boolean isMainProcess(Context ctx) {
        String process;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            process = getProcessName();
        } else {
            Object result;
            try {
                String path = "/proc/" + android.os.Process.myPid() + "/cmdline";
                result = n7.n_2.I0(FilesKt.readText(new File(path), Charsets.UTF_8), '\0', ' ', '\n');
            } catch (Throwable t) {
                result = q6.a_2.b(t);
            }
            // When cmdline can't be read, the package name is used, so the process counts as the
            // main one and setup still runs.
            process = (String) (result instanceof Result.Failure ? ctx.getPackageName() : result);
        }
        return Intrinsics.areEqual(process, ctx.getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the package return here, so logging, the periodic worker and the
        // startup coroutines are set up once.
        if (!isMainProcess(this)) return;

        File dir = new File(getFilesDir(), "logs");
        dir.mkdirs();
        // 256 * 1024 = 262,144 bytes is the size limit handed to the rotating log file.
        Log2.sink = new RotatingLogFile(256 * 1024, new File(dir, "app.log"));

        // Drop the old log file that predates the logs directory.
        try {
            // A missing old file is not an error; delete just returns false and the result is
            // ignored.
            new File(getFilesDir(), "app.log").delete();
        } catch (Throwable t) {
            q6.a_2.b(t);
        }
        a0_2.u(appScope, x7.d_2.M, null, new SetupLambda(this, null, 0), 2);

        // Periodic subscription refresh every 30 minutes, with WorkManager's interval and flex limits applied.
        TimeUnit unit = TimeUnit.MINUTES;
        z_2 builder = new r_2(SubscriptionRefreshWorker.class, 1);
        o_2 spec = (o_2) builder.b;
        long requested = unit.toMillis(30L);
        String tag = o_2.y;
        long minimum = 900000L;
        if (requested < 900000L) {
            k5.q_2.c().e(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval = requested < 900000L ? 900000L : requested;
        long flex = requested < 900000L ? 900000L : requested;
        if (interval < 900000L) {
            k5.q_2.c().e(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        spec.h = interval >= 900000L ? interval : minimum;
        if (flex < 300000L) {
            k5.q_2.c().e(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > spec.h) {
            k5.q_2.c().e(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        // With 30 minutes requested: interval = 1,800,000 ms, which is above the 900,000 ms
        // minimum; flex = 1,800,000 ms, clamped into [300,000, 1,800,000], so flex stays the full
        // interval.
        spec.i = RangesKt.coerceIn(flex, 300000L, spec.h);
        LinkedHashSet triggers = new LinkedHashSet<>();
        u5.f_2 requiredNetwork = new u5.f_2(null);
        Set triggerSet = r6.l_2.I0(triggers);
        k5.d_2 constraints = new k5.d_2(requiredNetwork, 2, false, false, false, false, -1L, -1L, triggerSet);
        ((o_2) builder.b).j = constraints;
        x_2 request = (x_2) builder.b();
        l5.r_2 workManager = l5.r_2.x0(this);
        h_2 tracer = workManager.b.m;
        // This name is only the trace label; the unique work name is "subscription-refresh".
        String operationName = "enqueueUniquePeriodic_".concat("subscription-refresh");
        u5.j_2 serialExecutor = (u5.j_2) workManager.d.H;
        // The enqueue runs on WorkManager's serial executor, not on the main thread.
        p2.c_2.E(tracer, operationName, serialExecutor, new c2.c_2(8, workManager, request));

        a0_2.u(appScope, null, null, new ResolvedRouting(this, null, 1), 3);

        a0_2.u(appScope, null, null, new BackgroundTaskCoroutine(this, null, 2), 3);
    }
}
