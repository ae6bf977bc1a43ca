// Stand-in for the R8 lambda group of CameraX's CaptureNode.releaseInputResources (named camera2.SurfaceCloser
// where it is used): kind 1 = reader::safeClose for the primary surface; kind 2 = safeClose of the secondary
// reader when there is one.
package camera2;

import cameracore.SessionOutput;

public final class SurfaceCloser implements Runnable {

    public final SessionOutput reader;
    public final int kind;

    public SurfaceCloser(SessionOutput reader, int kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 || reader != null) {
            reader.safeClose();
        }
    }
}
