// Stand-in for androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat (obfuscated s.j_2):
// a = get(key).
package s;

import android.hardware.camera2.CameraCharacteristics;

public final class j_2 {

    public final CameraCharacteristics characteristics;

    public j_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Reads the characteristics on every call here, whereas the real class caches most values.
     */
    public Object a(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }

    /** get, as a. */
    public Object get(CameraCharacteristics.Key key) {
        return a(key);
    }
}
