// Stand-in for androidx.camera.core.InitializationException as the code names it.
package cameracore;

public class InitializationException extends Exception {

    public InitializationException(Throwable cause) {
        super(cause);
    }
}
