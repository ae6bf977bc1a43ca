// Stand-in for a CameraX capture resource (a surface or image reader) that is closed when its task runs.
package capture;

public interface CaptureResource {

    void close();
}
