// Stand-in for Camera2CameraImpl's camera-availability callback: camera = the camera it opens once available;
// forceOpen is set when the camera must be opened even though another client holds it.
package camera;

public class AvailabilityTracker {

    public final CameraController camera;
    public boolean forceOpen;

    public AvailabilityTracker(CameraController camera) {
        this.camera = camera;
    }

    public boolean shouldForceOpen() {
        return forceOpen;
    }
}
