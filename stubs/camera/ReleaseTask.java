// Stand-in for Camera2CameraImpl's posted release step: camera = the camera it releases.
package camera;

public class ReleaseTask {

    public final CameraController camera;

    public ReleaseTask(CameraController camera) {
        this.camera = camera;
    }
}
