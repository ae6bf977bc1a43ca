// Stand-in for the camera a CameraX holder is made for (app.camera.CameraHandle). No member of it is called; it
// only types the holder's state.
package app.camera;

public interface CameraHandle {
}
