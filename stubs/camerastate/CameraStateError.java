// Stand-in for androidx.camera.core.CameraState.StateError (named camerastate.CameraStateError where it is
// used): an error code (4 = ERROR_STREAM_CONFIG) and its cause.
package camerastate;

public final class CameraStateError {

    public final int code;
    public final Throwable cause;

    public CameraStateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
