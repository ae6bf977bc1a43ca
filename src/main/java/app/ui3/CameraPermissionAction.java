/*
 * Runs as a no-argument callback. It first calls d2.i_2.a on the host. Then, unless skipCheck is
 * set and only when the view model has an activity, it either feeds the camera-permission handler
 * directly or routes the handler through the activity's permission launcher.
 */
package app.ui3;

import app.subscriptions.MainViewModel;
import app.ui2.CameraPermissionHandler;
import com.bellavan.app.MainActivity;
import subscription.util.MiscUtils;

public final class CameraPermissionAction implements e7.a_2 {
    public final d2.i_2 host;
    public final boolean skipCheck;
    public final MainViewModel viewModel;

    public CameraPermissionAction(d2.i_2 host, boolean skipCheck, MainViewModel viewModel) {
        this.host = host;
        this.skipCheck = skipCheck;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        d2.i_2.a(host);

        if (!skipCheck) {
            MainViewModel vm = viewModel;
            MainActivity activity = vm.activity;
            if (activity != null) {
                boolean alreadyAsked = vm.settings.prefs.getBoolean("ui.cameraAsked", false);
                CameraPermissionHandler handler =
                        new CameraPermissionHandler(vm, alreadyAsked, activity);
                // A result of 0 takes the direct path with TRUE and FALSE. Any other result stores
                // the handler on the activity before the launcher is invoked, so overlayHost is
                // already set when j runs.
                if (MiscUtils.checkPermission(activity, "android.permission.CAMERA") == 0) {
                    handler.g(Boolean.TRUE, Boolean.FALSE);
                } else {
                    activity.overlayHost = handler;
                    activity.permissionLauncher.j("android.permission.CAMERA");
                }
            }
        }
        return q6.c0_2.a;
    }
}
