/*
 * Handles the package installer's status broadcast for an app update. A pending-user-action status
 * launches the system confirmation activity and returns. Every other status is logged. When the
 * status is not success and a MainViewModel is reachable, it also records an error event and shows
 * the localized install-error toast.
 */
package com.bellavan.app.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.bellavan.app.NovaApp;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.core2.Log2;
import app.core2.PlatformCompat;

import app.subscriptions.MainViewModel;
import app.subscriptions.ToastType;

/**
 * Receives the package installer's result for an update install.
 */
public final class UpdateInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Intrinsics.areEqual(intent.getAction(), "com.ovvy.app.UPDATE_INSTALL")) return;
        // A missing status extra defaults to 1, STATUS_FAILURE, so an intent without it is treated
        // as failed.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, 1);
        String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);

        // -1 is STATUS_PENDING_USER_ACTION: the user must confirm, and the confirmation activity's
        // intent travels in EXTRA_INTENT.
        if (status == -1) {
            Intent confirm;
            // From API 33 (TIRAMISU) the intent is read through PlatformCompat; older releases use
            // the deprecated untyped getter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                confirm = (Intent) PlatformCompat.getParcelableIntentExtra(intent);
            } else {
                //noinspection deprecation
                confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            if (confirm != null) {
                try {
                    // NEW_TASK is required to start an activity from a receiver's non-activity
                    // context; a launch failure is caught and ignored.
                    context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable t) {
                    q6.a_2.b(t);
                }
            }
            return;
        }

        String detail = message == null ? "" : message;
        Log2.logInfo("update install status " + status + ": " + detail);
        Context ctx = context.getApplicationContext();
        NovaApp app = ctx instanceof NovaApp ? (NovaApp) ctx : null;
        MainViewModel vm = app == null ? null : (MainViewModel) app.mainViewModelLazy.getValue();
        // STATUS_SUCCESS (0) is only logged. Any other status, including a missing one, also
        // records an err event and shows the error toast.
        if (vm != null && status != PackageInstaller.STATUS_SUCCESS) {
            vm.logEvent("err", "", new Pair[0], "update install: " + (message == null ? "failed" : message));
            vm.showToast(vm.localizer().format2("android.update.error.install"), ToastType.ERROR);
        }
    }
}
