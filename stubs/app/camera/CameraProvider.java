// Stand-in for CameraX's CameraFactory as the code names it (app.camera.CameraProvider): the ids of the available
// cameras and the camera for an id.
package app.camera;

import java.util.Set;

import app.imaging.CameraAccessException;

public abstract class CameraProvider {
    public final Set<String> cameraIds;

    protected CameraProvider(Set<String> cameraIds) {
        this.cameraIds = cameraIds;
    }

    public abstract Object getCamera(String cameraId) throws CameraAccessException;
}
