// Stand-in for CameraX's SurfaceOutput as the code names it (app.imaging.ImageSurface): the surface handed to a
// SurfaceSink. No member of it is called here.
package app.imaging;

public interface ImageSurface {
}
