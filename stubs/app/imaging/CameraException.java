// Stand-in for CameraX's InitializationException as the code names it (app.imaging.CameraException).
package app.imaging;

public class CameraException extends Exception {
    public CameraException(Throwable cause) {
        super(cause);
    }
}
