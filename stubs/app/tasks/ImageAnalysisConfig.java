// Stand-in for androidx.camera.core.impl.ImageAnalysisConfig as the code names it: an image-analysis use
// case's options; BACKPRESSURE_STRATEGY 0 keeps only the latest frame.
package app.tasks;

public final class ImageAnalysisConfig {

    public static final String BACKPRESSURE_STRATEGY = "camerax.core.imageAnalysis.backpressureStrategy";

    public final OptionsSnapshot options;

    public ImageAnalysisConfig(OptionsSnapshot options) {
        this.options = options;
    }
}
