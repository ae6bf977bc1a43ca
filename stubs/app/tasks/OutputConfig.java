// Stand-in for androidx.camera.core.impl.SessionConfig.OutputConfig (app.tasks.OutputConfig): one output
// surface of a capture session and the surfaces that share it.
package app.tasks;

import java.util.List;

public final class OutputConfig {

    public final DeferrableSurface surface;
    public final List sharedSurfaces;

    public OutputConfig(DeferrableSurface surface, List sharedSurfaces) {
        this.surface = surface;
        this.sharedSurfaces = sharedSurfaces;
    }
}
