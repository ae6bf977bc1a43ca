/*
 * Sets up the application process and holds the app-wide state. Services are wrapped in
 * kotlin.Lazy values backed by ServiceFactory, so each is created on its first getValue call, for
 * example from a broadcast receiver. onCreate does its setup only in the main process, in this
 * order: it points Log2 at a rotating file, starts SetupLambda, queues a unique periodic
 * subscription refresh, then starts two more tasks on the shared scope. fetcher and
 * legacyLogPrivacy build new objects on each call from the current repository snapshot, device
 * properties and locale.
 */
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
import app.subscription.LogRedactor;
import app.subscription.GeoFileManager;
import app.subscription.RequestHeaders;
import app.subscription.SubscriptionLoader;
import app.core2.HwidProvider;
import http.HttpClient;
import java.util.LinkedHashMap;
import app.subscription.Subscription2;
import app.subscription.SubscriptionRepository;
import app.subscription.SubscriptionUtils;

import c0.j_2;

import com.bellavan.app.data.SubscriptionRefreshWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.config.WorkCallable;
import app.config.WorkRequestBuilder;
import app.config.WorkRequest;
import app.config.WorkRequestBuilderBase;

import kotlin.Lazy;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

import q7.a0_2;
import q7.l0_2;
import q7.t1_2;
import q7.v_2;

import app.net.WorkSpec;

import v7.d_2;

/**
 * Application object: holds the app-wide coroutine scope and the lazily created
 * singletons, and sets up logging and background work when the main process starts.
 */
public final class NovaApp extends Application {

    /**
     * appScope below passes this handler into its context, so it must stay declared first; Java
     * runs field initializers in textual order, and moving it lower would hand null to the scope.
     */
    public final CoroutineErrorHandler exceptionHandler = new CoroutineErrorHandler(v_2.H, 0);

    /**
     * The one scope every coroutine started in onCreate runs on, with exceptionHandler attached.
     */
    public final d_2 appScope =
            a0_2.b(j_2.h0(new t1_2(null), l0_2.a).A(exceptionHandler));

    /**
     * Each field passes this app and a different integer, 1 to 6, to ServiceFactory; kotlin.Lazy
     * creates the value on the first getValue call.
     */
    public final Lazy settingsLazy = q6.a_2.d(new ServiceFactory(this, 1));
    public final Lazy repositoryLazy = q6.a_2.d(new ServiceFactory(this, 2));

    public final Lazy updaterLazy = q6.a_2.d(new ServiceFactory(this, 3));

    public final Lazy logBridgeLazy = q6.a_2.d(new ServiceFactory(this, 4));

    public final Lazy trafficMonitorLazy = q6.a_2.d(new ServiceFactory(this, 5));

    /**
     * Both receivers cast this value to MainViewModel, and PackageReplacedReceiver casts
     * settingsLazy to NovaSettings, so these factories must keep returning those types.
     */
    public final Lazy mainViewModelLazy = q6.a_2.d(new ServiceFactory(this, 6));

    /** Collects the entries of every subscription in the repository into one pool. */
    public static final LogRedactor collectServerPool(NovaApp app) {
        List appList = j_2.c0(app);
        ArrayList entries = new ArrayList<>();
        // Reads a fresh repository snapshot on each call and appends every subscription's servers
        // to entries in repository order; an empty repository yields an empty list.
        for (Subscription2 subscription : (Iterable<Subscription2>) app.getRepository().getSnapshot().subscriptions) {
            r6.q_2.i0(subscription.servers, entries);
        }
        // The app list from j_2.c0 and the gathered entries go to buildServerLists, and
        // legacyLogPrivacy returns the result unchanged.
        return SubscriptionUtils.buildServerLists(appList, entries);
    }

    /** Read by the decompiled singleton builders before they run; holds nothing. */
    public static final int INITIAL_STATE = 0;

    /**
     * The loader subscriptions are fetched with, built anew for each use so it sends the current
     * locale: plain HTTP client, the app's user agent, the device headers (HWID, OS, model) and
     * the geo file manager for files/xray.
     */
    public final SubscriptionLoader fetcher() {
        HttpClient client = new HttpClient();
        String userAgent = RequestHeaders.userAgent(Build.VERSION.RELEASE);
        // LinkedHashMap keeps the headers in the order they are put.
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        // The HWID header is added only when the provider returns one; the other headers are
        // always present.
        String hwid = HwidProvider.primary.getHwid(this);
        if (hwid != null) headers.put("x-hwid", hwid);
        headers.put("x-device-os", "Android");
        headers.put("x-ver-os", Build.VERSION.RELEASE);
        headers.put("x-device-model", Build.MODEL);
        headers.put("x-app-version", "0.5.2");
        // The default locale's BCP 47 tag, for example en-US, passes through normalizeLanguageTag
        // before it is stored.
        headers.put("accept-language", RequestHeaders.normalizeLanguageTag(java.util.Locale.getDefault().toLanguageTag()));
        // One log sink, shared by the geo file manager and the loader, that forwards each message
        // to Log2.logInfo.
        e7.c_2 log = message -> {
            Log2.logInfo((String) message);
            return kotlin.Unit.INSTANCE;
        };
        // Geo files live under files/xray, and the manager uses the same client and user agent as
        // the loader.
        GeoFileManager geo = new GeoFileManager(new File(getFilesDir(), "xray"), client, userAgent, log, null);
        return new SubscriptionLoader(client, userAgent, headers, geo, log);
    }

    /** The redactor that rewrites log files written before log privacy: it knows the servers' hosts. */
    public final LogRedactor legacyLogPrivacy() {
        return collectServerPool(this);
    }

    public final SubscriptionRepository getRepository() { return (SubscriptionRepository) repositoryLazy.getValue(); }

    /**
     * True only in the app's main process; other processes of the package skip the setup in onCreate.
     */
    private static boolean isMainProcess(Context ctx) {
        String process;
        // From API 28 (P), Application.getProcessName gives the name directly. Older releases read
        // /proc/<pid>/cmdline, and any read failure is caught so the check cannot throw.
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
            // When result is a q6.k_2, the package name is used instead, which makes the
            // comparison below true.
            process = (String) (result instanceof q6.k_2 ? ctx.getPackageName() : result);
        }
        // A secondary process name such as the package name followed by ":x" differs, so the
        // method returns false.
        return Intrinsics.areEqual(process, ctx.getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every step below runs only in the main process; any other process of the package stops
        // right after super.onCreate.
        if (!isMainProcess(this)) return;

        File dir = new File(getFilesDir(), "logs");
        dir.mkdirs();
        // mkdirs must run first so logs/app.log has a directory. The size argument is 256 * 1024 =
        // 262,144.
        Log2.logFile = new RotatingLogFile(256 * 1024, new File(dir, "app.log"));

        // Drop the old log file that predates the logs directory.
        try {
            new File(getFilesDir(), "app.log").delete();
        } catch (Throwable t) {
            q6.a_2.b(t);
        }
        // Started only after Log2.logFile is set.
        a0_2.u(appScope, x7.d_2.M, null, new SetupLambda(this, null, 0), 2);

        // Periodic subscription refresh every 30 minutes, with WorkManager's interval and flex limits applied.
        TimeUnit unit = TimeUnit.MINUTES;
        WorkRequestBuilderBase builder = new WorkRequestBuilder(SubscriptionRefreshWorker.class, 1);
        WorkSpec spec = builder.workSpec;
        // 30 minutes is 1,800,000 ms, above the 900,000 ms (15 min) minimum. No warning branch
        // fires, interval and flex both stay 1,800,000, and coerceIn returns 1,800,000.
        long requested = unit.toMillis(30L);
        String tag = WorkSpec.TAG;
        long minimum = 900000L;
        // A shorter request is raised to 900,000 and logged; for example, 10 minutes (600,000 ms)
        // would run every 15.
        if (requested < 900000L) {
            k5.q_2.c().e(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long interval = requested < 900000L ? 900000L : requested;
        // Flex starts equal to the interval, so the run may fall anywhere within each period.
        long flex = requested < 900000L ? 900000L : requested;
        if (interval < 900000L) {
            k5.q_2.c().e(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        spec.intervalDuration = interval >= 900000L ? interval : minimum;
        if (flex < 300000L) {
            k5.q_2.c().e(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (flex > spec.intervalDuration) {
            k5.q_2.c().e(tag, "Flex duration greater than interval duration; Changed to " + interval);
        }
        // Clamps flex into [300,000, intervalDuration], which also covers the two logged cases
        // above.
        spec.flexDuration = RangesKt.coerceIn(flex, 300000L, spec.intervalDuration);
        // triggers is never filled, so the constraint set gets an empty trigger set.
        LinkedHashSet triggers = new LinkedHashSet<>();
        u5.f_2 requiredNetwork = new u5.f_2(null);
        Set triggerSet = r6.l_2.I0(triggers);
        app.config.ConstraintSet constraints = new app.config.ConstraintSet(requiredNetwork, 2, false, false, false, false, -1L, -1L, triggerSet);
        builder.workSpec.constraints = constraints;
        WorkRequest request = builder.build();
        l5.r_2 workManager = l5.r_2.x0(this);
        WorkCallable tracer = workManager.b.m;
        String operationName = "enqueueUniquePeriodic_".concat("subscription-refresh");
        u5.j_2 serialExecutor = (u5.j_2) workManager.d.H;
        p2.c_2.E(tracer, operationName, serialExecutor, new c2.c_2(8, workManager, request));

        // Both tasks start last, after the log file, the setup task and the refresh request are in
        // place.
        a0_2.u(appScope, null, null, new ResolvedRouting(this, null, 1), 3);

        a0_2.u(appScope, null, null, new BackgroundTaskCoroutine(this, null, 2), 3);
    }
}
