// Stand-in for androidx.camera.camera2.internal.compat.CameraManagerCompat (obfuscated s.r_2):
// b = getCameraCharacteristicsCompat(id).
package s;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class r_2 {

    public final CameraManager manager;

    public r_2(Context context) {
        this.manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    /**
     * Builds a new wrapper on every call, whereas the real class caches one per camera id.
     */
    public j_2 b(String cameraId) throws a_2 {
        try {
            return new j_2(manager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new a_2(e);
        }
    }

    /** getCameraCharacteristicsCompat, as b. */
    public j_2 getCameraCharacteristicsCompat(String cameraId) throws a_2 {
        return b(cameraId);
    }
}
