// Stand-in for androidx.camera.camera2.internal.Camera2CameraImpl as the camera tasks use it: its state
// (a CameraStates number), the configure-and-close flags, the last device error (0 = none), the sessions still
// being released, and the open/close/release steps. No camera device is driven here: the steps move the state.
package camera;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class CameraController {

    public volatile int state = CameraStates.INITIALIZED;
    public boolean configAndCloseActive;
    public boolean configAndCloseQueued;
    public int errorCode;
    public final Map<Object, Object> pendingReleases = new LinkedHashMap<>();
    public final ReopenTask reopener = new ReopenTask(this);

    public void debugLog(String message) {
        Log.d("Camera2CameraImpl", message);
    }

    public void tryOpen(boolean fromScheduledReopen) {
        if (!fromScheduledReopen) {
            reopener.cancel();
        }
        state = CameraStates.OPENING;
    }

    public void forceOpen(boolean fromScheduledReopen) {
        tryOpen(fromScheduledReopen);
    }

    public void release() {
        state = CameraStates.RELEASING;
        if (pendingReleases.isEmpty()) {
            finishClose();
        }
    }

    public void finishClose() {
        state = state == CameraStates.RELEASING ? CameraStates.RELEASED : CameraStates.INITIALIZED;
        errorCode = 0;
    }

    public static String errorName(int errorCode) {
        switch (errorCode) {
            case 0:
                return "ERROR_NONE";
            case 1:
                return "ERROR_CAMERA_IN_USE";
            case 2:
                return "ERROR_MAX_CAMERAS_IN_USE";
            case 3:
                return "ERROR_CAMERA_DISABLED";
            case 4:
                return "ERROR_CAMERA_DEVICE";
            case 5:
                return "ERROR_CAMERA_SERVICE";
            default:
                return "UNKNOWN ERROR";
        }
    }
}
