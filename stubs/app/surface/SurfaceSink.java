// Stand-in for the receiver of a provided surface as the code names it (app.surface.SurfaceSink): the surface, or
// the failure that kept it from being provided.
package app.surface;

import app.imaging.ImageSurface;

public interface SurfaceSink {

    void onSurface(ImageSurface surface);

    void onError(Throwable error);
}
