// Stand-in for Compose's CalculateMatrixToWindow as the code names it (app.transform.ViewTransformer): fills a
// float[16] matrix with the transform from the view's coordinates to its window's.
package app.transform;

import android.view.View;

public interface ViewTransformer {

    void prepareTransform(View view, float[] transform);
}
