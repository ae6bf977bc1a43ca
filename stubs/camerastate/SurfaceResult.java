// Stand-in for androidx.camera.core.SurfaceRequest.Result (named camerastate.SurfaceResult where it is used):
// what became of a provided surface; code 0 used, 1 request cancelled, 2 invalid surface, 3 surface already
// provided, 4 will not provide a surface.
package camerastate;

import android.view.Surface;

public final class SurfaceResult {

    public final int code;
    public final Surface surface;

    public SurfaceResult(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
