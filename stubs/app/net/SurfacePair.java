// Stand-in for androidx.camera.core.imagecapture.CaptureNode.In (named app.net.SurfacePair where it is used):
// the surface the capture goes to, and the optional second one.
package app.net;

import app.tasks.DeferrableSurface;

public final class SurfacePair {

    public DeferrableSurface primary;
    public DeferrableSurface secondary;
}
