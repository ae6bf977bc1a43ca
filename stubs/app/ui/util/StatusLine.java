// Stand-in for androidx.camera.core.ImageProxy as the code names it (app.ui.util.StatusLine): one camera
// frame, its size and its planes (image.getPlanes(); the first is the luminance plane of a YUV frame).
package app.ui.util;

import app.camera.PingMode;

public class StatusLine implements AutoCloseable {

    /** The frame's image. */
    public static final class Image {
        private final PingMode[] planes;

        Image(PingMode[] planes) {
            this.planes = planes;
        }

        public PingMode[] getPlanes() {
            return planes.clone();
        }
    }

    public final Image image;
    public final int width;
    public final int height;
    private boolean closed;

    public StatusLine(int width, int height, PingMode... planes) {
        this.width = width;
        this.height = height;
        this.image = new Image(planes);
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        closed = true;
    }
}
