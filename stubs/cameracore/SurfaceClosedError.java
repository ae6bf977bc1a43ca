// Stand-in for androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException (named
// cameracore.SurfaceClosedError where it is used): a surface was used after it was closed.
package cameracore;

import app.tasks.DeferrableSurface;

public final class SurfaceClosedError extends Exception {

    public final DeferrableSurface surface;

    public SurfaceClosedError(String message, DeferrableSurface surface) {
        super(message);
        this.surface = surface;
    }
}
