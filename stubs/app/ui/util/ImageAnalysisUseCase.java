// Stand-in for androidx.camera.core.ImageAnalysis as the code names it: hands the camera frames it is given
// (accept, called by the bound camera provider n0.d_2) to its analyzer on the analyzer's executor. Keeping
// only the latest frame: a frame that comes while one is being analyzed is closed unseen.
package app.ui.util;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import app.tasks.ImageAnalysisConfig;

public final class ImageAnalysisUseCase implements Consumer<Object> {

    public final ImageAnalysisConfig config;
    private Executor executor;
    private ImageAnalyzer analyzer;
    private final AtomicBoolean busy = new AtomicBoolean();

    public ImageAnalysisUseCase(ImageAnalysisConfig config) {
        this.config = config;
    }

    public void setAnalyzer(Executor executor, ImageAnalyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzer = null;
    }

    @Override
    public void accept(Object frame) {
        StatusLine image = (StatusLine) frame;
        ImageAnalyzer current = analyzer;
        if (current == null || !busy.compareAndSet(false, true)) {
            image.close();
            return;
        }
        executor.execute(() -> {
            try {
                current.analyze(image);
            } finally {
                busy.set(false);
            }
        });
    }
}
