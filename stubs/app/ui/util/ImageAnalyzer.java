// Stand-in for androidx.camera.core.ImageAnalysis.Analyzer as the code names it: gets each frame, and
// closes it when done.
package app.ui.util;

public interface ImageAnalyzer {

    void analyze(StatusLine frame);
}
