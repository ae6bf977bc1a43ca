/*
 * Feeds install-result intents straight to UpdateInstallReceiver.onReceive, with the application
 * as context, and checks two effects: which activity it starts and which toast MainViewModel then
 * holds. The three results go in a fixed order, pending, then success, then failure, so the
 * null-toast check runs before any toast exists.
 */
package com.bellavan.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import app.subscriptions.MainViewModel;
import app.subscriptions.ToastType;
import com.bellavan.app.NovaApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Update install result: pending user action opens the installer's confirm screen; a failure shows a toast, success none. */
@RunWith(RobolectricTestRunner.class)
public class UpdateInstallReceiverTest {
    static Intent result(int status) {
        // The status is the only extra set here. Each call adds its own further extras.
        return new Intent("com.ovvy.app.UPDATE_INSTALL").putExtra(PackageInstaller.EXTRA_STATUS, status);
    }

    @Test
    public void confirmIsLaunchedAndFailureIsShown() {
        NovaApp app = (NovaApp) RuntimeEnvironment.getApplication();
        UpdateInstallReceiver receiver = new UpdateInstallReceiver();
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        receiver.onReceive(app, result(PackageInstaller.STATUS_PENDING_USER_ACTION).putExtra(Intent.EXTRA_INTENT, confirm));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());
        // The receiver starts the activity from the application context, not from an activity.
        // Android requires FLAG_ACTIVITY_NEW_TASK for that, so the flag must be present.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        MainViewModel vm = (MainViewModel) app.mainViewModelLazy.getValue();
        receiver.onReceive(app, result(PackageInstaller.STATUS_SUCCESS));
        // A success sets no toast. If it did, the failure check below could pass on a stale value.
        assertNull(vm.getToast());
        receiver.onReceive(app, result(PackageInstaller.STATUS_FAILURE).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, "blocked"));
        // The toast text is fixed. The installer's message "blocked" does not appear in it.
        assertEquals("Could not install the update", vm.getToast().text);
        assertEquals(ToastType.ERROR, vm.getToast().type);
    }
}
