// Stand-in for androidx.camera.core.SafeCloseImageReaderProxy (named cameracore.SessionOutput where it is
// used): an image reader closed once the images taken from it are back; safeClose closes it.
package cameracore;

public interface SessionOutput {

    void safeClose();
}
