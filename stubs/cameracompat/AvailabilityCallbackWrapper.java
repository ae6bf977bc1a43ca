// Stand-in for androidx.camera.camera2.internal.compat.CameraManagerCompat's availability-callback wrapper:
// callback = the platform callback it forwards to.
package cameracompat;

import android.hardware.camera2.CameraManager;

public class AvailabilityCallbackWrapper {

    public final CameraManager.AvailabilityCallback callback;

    public AvailabilityCallbackWrapper(CameraManager.AvailabilityCallback callback) {
        this.callback = callback;
    }
}
