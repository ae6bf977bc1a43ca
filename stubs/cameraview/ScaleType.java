// Stand-in for androidx.camera.view.PreviewView.ScaleType as the code names it (cameraview.ScaleType).
package cameraview;

public enum ScaleType {
    FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END
}
