// Stand-in for CameraX's use-case config checks as the code names them (app.tasks.CameraUseCaseBinder):
// RESOLUTION_SELECTOR = the option key of the resolution choice; validateConfig checks a config is one.
package app.tasks;

public final class CameraUseCaseBinder {

    public static final String RESOLUTION_SELECTOR = "camerax.core.imageOutput.resolutionSelector";

    private CameraUseCaseBinder() {
    }

    public static void validateConfig(Object config) {
        if (!(config instanceof PreviewConfig) && !(config instanceof ImageAnalysisConfig)) {
            throw new IllegalArgumentException("Not a use case config: " + config);
        }
    }
}
