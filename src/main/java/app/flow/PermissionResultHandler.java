/*
 * Receives activity results for MainActivity and acts on pending state the activity stored
 * earlier. Id 0 handles the camera permission answer by passing it to the waiting overlay handler.
 * Any other id handles the tunnel permission result: it starts the tunnel with the pending
 * request, or puts the model into an error state with a permission failure. Each branch clears the
 * activity's pending field before using it, so a pending object receives at most one result.
 */
package app.flow;

import app.helpers.AppHelpers;
import app.subscriptions.ConnectionState;
import app.subscriptions.MainViewModel;
import app.tunnel.core.TunnelFailure;
import app.tunnel.core.TunnelRequest;
import app.ui2.CameraPermissionHandler;
import kotlin.jvm.internal.Intrinsics;
import com.bellavan.app.MainActivity;
import com.bellavan.app.tunnel.BellaVanService;
import result.ActivityResult;
import result.ResultCallback;

import java.util.List;

public final class PermissionResultHandler implements ResultCallback {
    public final int id;
    public final MainActivity activity;

    public PermissionResultHandler(MainActivity mainActivity, int i9) {
        this.id = i9;
        this.activity = mainActivity;
    }

    @Override
    public final void onResult(final Object obj) {
        int i9 = this.id;
        final MainActivity activity = this.activity;
        switch (i9) {
            case 0:
                Boolean bool = (Boolean) obj;
                boolean zBooleanValue = bool.booleanValue();
                final CameraPermissionHandler cameraPermissionHandler = activity.overlayHost;
                activity.overlayHost = null;
                if (cameraPermissionHandler != null) {
                    // The second argument is true only when the permission was denied and no
                    // rationale would be shown. Granted gives false, and denied with a rationale
                    // also gives false.
                    cameraPermissionHandler.g(bool, (zBooleanValue || activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) ? false : true);
                }
                return;
            default:
                ActivityResult secureModeActivateHandlerClass = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(secureModeActivateHandlerClass, "result");
                final TunnelRequest tunnelRequest = activity.connectionHolder;
                activity.connectionHolder = null;
                // -1 is RESULT_OK. A cancelled result and a missing pending request both end in
                // the error state.
                if (secureModeActivateHandlerClass.resultCode != -1 || tunnelRequest == null) {
                    final MainViewModel main = activity.getAppModel();
                    main.setConnectionState(ConnectionState.ERROR);
                    main.setErrorReason(TunnelFailure.PERMISSION);
                    main.setErrorText(null);
                } else {
                    List list = BellaVanService.staleChannelIds;
                    AppHelpers.startTunnel(activity, tunnelRequest);
                }
                return;
        }
    }
}
