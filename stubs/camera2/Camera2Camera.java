// Stand-in for androidx.camera.camera2.internal.Camera2CameraImpl (named camera2.Camera2Camera where it is
// used; the same class as camera.CameraController, which it extends with the members its session callbacks
// use): the attached session configs, the camera coordinator's operating mode (availability.status; 2 =
// concurrent), the current capture session, and the state changes. State numbers here are InternalState
// ordinals + 1 as the callbacks compare them (9 = OPENED, 10 = CONFIGURED).
package camera2;

import camerastate.CameraStateError;

import java.util.ArrayList;
import java.util.Collection;

public class Camera2Camera extends camera.CameraController {

    /** UseCaseAttachState: the session configs of the attached use cases. */
    public static final class AttachedSessions {
        private final ArrayList<Object> sessionConfigs = new ArrayList<>();

        public Collection<Object> configs() {
            return sessionConfigs;
        }
    }

    /** CameraCoordinator: status = the camera operating mode (0 unspecified, 1 single, 2 concurrent). */
    public static final class Coordinator {
        public volatile int status;
    }

    public final AttachedSessions attachedSessions = new AttachedSessions();
    public final Coordinator availability = new Coordinator();
    public ConfiguredSession captureSession = new ConfiguredSession();
    public CameraStateError stateError;

    public void setState(int state) {
        updateState(state, null, true);
    }

    public void updateState(int state, CameraStateError error, boolean notifyImmediately) {
        debugLog("Transitioning camera internal state: " + this.state + " --> " + state);
        this.state = state;
        this.stateError = error;
    }

    /** Replaces the capture session with a new one (the old one is dropped). */
    public void resetCaptureSession() {
        debugLog("Resetting Capture Session");
        captureSession = new ConfiguredSession();
    }
}
