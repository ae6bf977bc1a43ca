// Stand-in for androidx.camera.core.impl.DeferrableSurface (app.tasks.DeferrableSurface): a camera output
// surface that may be provided later; its size and format.
package app.tasks;

import android.util.Size;
import android.view.Surface;

public class DeferrableSurface {

    public final Size size;
    public final int format;
    public Surface surface;
    /** Completes once the surface is closed and no longer in use. */
    public final app.futures.c_2 terminationFuture = new app.futures.c_2();
    private boolean closed;

    public DeferrableSurface(Size size, int format) {
        this.size = size;
        this.format = format;
    }

    /** Closes the surface: no new uses; the termination future completes (the stand-in keeps no use count). */
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        terminationFuture.x(null);
    }
}
