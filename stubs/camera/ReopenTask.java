// Stand-in for Camera2CameraImpl's scheduled reopen: camera = the camera it reopens; cancel stops it.
package camera;

public class ReopenTask {

    public final CameraController camera;
    public boolean cancelled;

    public ReopenTask(CameraController camera) {
        this.camera = camera;
    }

    public void cancel() {
        cancelled = true;
    }
}
