// Stand-in for androidx.camera.core.CameraSelector as the code names it: which camera to use, by lens
// facing (0 front, 1 back).
package app.ui.util;

public final class CameraSelector {

    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(0);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);

    public final int lensFacing;

    public CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
