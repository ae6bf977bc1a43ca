// Stand-in for androidx.camera.core.impl.DeferrableSurface (app.tasks.DeferrableSurface): a camera output
// surface that may be provided later; its size and format.
package app.tasks;

import android.util.Size;
import android.view.Surface;

public class DeferrableSurface {

    public final Size size;
    public final int format;
    public Surface surface;

    public DeferrableSurface(Size size, int format) {
        this.size = size;
        this.format = format;
    }
}
