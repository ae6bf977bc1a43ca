// Stand-in for androidx.camera.view.PreviewView (obfuscated o0.k_2; also named cameraview.PreviewView and
// preview.PreviewView): the view the camera preview shows in. Nothing is drawn here; it gives the preview
// use case its surface provider (itself) and keeps its scale type.
package o0;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {

    private cameraview.ScaleType scaleType = cameraview.ScaleType.FILL_CENTER;

    public k_2(Context context) {
        super(context);
    }

    public void setScaleType(cameraview.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public cameraview.ScaleType getScaleType() {
        return scaleType;
    }

    /** The surface provider the preview use case draws through. */
    public Object getSurfaceProvider() {
        return this;
    }
}
