// Stand-in for androidx.camera.core.CameraUnavailableException as the code names it.
package cameracore;

public class CameraUnavailableException extends Exception {

    public CameraUnavailableException(Throwable cause) {
        super(cause);
    }
}
