/*
 * Packs two suspend bodies into one SuspendLambda, selected by variant: 0 runs one-time app
 * startup for a MainViewModel, and 1 enables or disables the RescheduleReceiver component for a
 * Context. invoke builds a fresh instance through create and runs invokeSuspend on it, so the
 * receiving instance acts only as a template. Startup logs an app.started event and hands numbered
 * StartupTask jobs to the view model's scope. It also restores a stored update manifest when that
 * manifest is newer than the running build, and runs ping and auto-connect only once onboarding is
 * done.
 */
package app.ui.main;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import androidx.work.impl.utils.PackageManagerHelper;

import app.config.AbstractValueDecoder;
import app.core2.NovaSettings;
import app.subscriptions.UpdateDialog;
import app.subscriptions.MainViewModel;
import app.subscriptions.ScreenMode;
import app.ui3.StartupTask;
import app.subscription.AppUpdate;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import q7.a0_2;
import q7.y_2;

public final class AppStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object target;
    /**
     * Holds fastStart for variant 0 and the enable value for variant 1.
     */
    public boolean flag;

    public AppStartupTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.target = context;
    }

    public AppStartupTask(MainViewModel mainViewModel, boolean fastStart, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.target = mainViewModel;
        this.flag = fastStart;
    }

    @Override
    public final Object invoke(Object arg, Object continuationArg) {
        switch (this.variant) {
            case 0: {
                y_2 scope = (y_2) arg;
                Continuation continuation = (Continuation) continuationArg;
                return ((AppStartupTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Boolean bool = (Boolean) arg;
                bool.booleanValue();
                Continuation continuation = (Continuation) continuationArg;
                // The Boolean argument reaches the new instance through create, which stores it in
                // flag.
                return ((AppStartupTask) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // Variant 0 ignores value and carries this instance's flag over to the copy.
                return new AppStartupTask((MainViewModel) this.target, this.flag, continuation);
            default: {
                AppStartupTask appStartupTask = new AppStartupTask((Context) this.target, continuation);
                appStartupTask.flag = (Boolean) value;
                return appStartupTask;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (variant) {
            case 0: {
                ResultKt.throwOnFailure(result);
                MainViewModel mainViewModel = (MainViewModel) target;
                // A fastStart of true gives an interval of 700, and false gives 1800.
                long interval = this.flag ? 700 : 1800;
                NovaSettings settings = mainViewModel.settings;
                String buildNumber = mainViewModel.buildNumber;
                kotlinx.coroutines.CoroutineScope scope = mainViewModel.scope;
                // Startup work runs only once per view model
                if (!mainViewModel.ignoredFlag) {
                    mainViewModel.ignoredFlag = true;
                    mainViewModel.interval = interval;
                    mainViewModel.logEvent("app", "app.started",
                            new Pair[]{new Pair("version", mainViewModel.appVersion),
                                    new Pair("build", buildNumber)}, null);
                    a0_2.u(scope, null, null, new StartupTask(mainViewModel, null, 5), 3);
                    // Task 6 is added only while the screen is SPLASH, while tasks 5 and 7 are
                    // added on every first run.
                    if (mainViewModel.getScreen() == ScreenMode.SPLASH) {
                        a0_2.u(scope, null, null, new StartupTask(mainViewModel, null, 6), 3);
                    }
                    SharedPreferences sharedPreferences = settings.prefs;
                    SharedPreferences sharedPreferences2 = settings.prefs;
                    String string = sharedPreferences.getString("update.manifest", null);
                    if (string != null) {
                        kotlin.text.Regex regex = AppUpdate.VERSION_PATTERN;
                        // The manifest string is decoded together with its stored signature,
                        // platform and appId. A null result leaves the update state untouched.
                        AppUpdate manifest = AbstractValueDecoder.decodeManifest(string, sharedPreferences2.getString("update.signature", null), mainViewModel.platform, mainViewModel.appId);
                        if (manifest != null) {
                            Integer build = n7.u_2.a0(buildNumber);
                            // A null parse of buildNumber counts as build 0. For example, build
                            // 120 with versionCode 120 drops the manifest, while versionCode 121
                            // keeps it.
                            int intValue = build != null ? build.intValue() : 0;
                            // A stored manifest only counts when it is newer than the running build
                            if (manifest.versionCode <= intValue) {
                                manifest = null;
                            }
                            if (manifest != null) {
                                // A kept manifest is published to lastConfigName, and a required
                                // one also sets UpdateDialog as the error kind.
                                mainViewModel.lastConfigName.setValue(manifest);
                                if (manifest.required) {
                                    mainViewModel.setErrorKind(UpdateDialog.INSTANCE);
                                }
                            }
                        }
                    }
                    a0_2.u(scope, null, null, new StartupTask(mainViewModel, null, 7), 3);
                    // Until onboarding is done, neither the ping test nor task 8 runs. Task 8 also
                    // needs autoConnect to be true.
                    if (sharedPreferences2.getBoolean("ui.onboardingDone", false)) {
                        mainViewModel.runPingTest();
                        if (((Boolean) mainViewModel.autoConnect.getValue()).booleanValue()) {
                            a0_2.u(scope, null, null, new StartupTask(mainViewModel, null, 8), 3);
                        }
                    }
                }
                return unit;
            }
            default:
                ResultKt.throwOnFailure(result);
                // A flag of true enables the receiver component, and false disables it.
                PackageManagerHelper.setComponentEnabled((Context) target, RescheduleReceiver.class, this.flag);
                return unit;
        }
    }
}
