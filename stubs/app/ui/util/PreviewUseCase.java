// Stand-in for androidx.camera.core.Preview as the code names it: the preview use case; shows the camera in
// the surface provider's view (nothing is drawn here).
package app.ui.util;

import java.util.concurrent.Executor;

import app.tasks.PreviewConfig;

public final class PreviewUseCase {

    /** Runs surface requests on the main thread. */
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = command ->
            new android.os.Handler(android.os.Looper.getMainLooper()).post(command);

    public final PreviewConfig config;
    public Executor surfaceProviderExecutor;
    public Object surfaceProvider;

    public PreviewUseCase(PreviewConfig config) {
        this.config = config;
    }

    public void setSurfaceProvider(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
