// Stand-in for CameraX's CameraUnavailableException as the code names it (app.imaging.CameraAccessException).
package app.imaging;

public class CameraAccessException extends Exception {
    public CameraAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
