/*
 * Graphics-layer callback that shifts content sideways by (1 - fraction) times offsetDp converted
 * to pixels, times 1.08.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleLayerEffect implements e7.c_2 {
    public final float fraction;
    public final long offsetDp;

    public ScaleLayerEffect(float f, long j) {
        this.fraction = f;
        this.offsetDp = j;
    }

    @Override
    public final Object h(Object obj) {
        f2.g0_2 graphicsLayer = (f2.g0_2) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // At fraction 1 the shift is 0; at fraction 0 with a 50 px offset it is 54 px.
        graphicsLayer.setTranslationX((1.0f - this.fraction) * graphicsLayer.toPx(this.offsetDp) * 1.08f);
        return Unit.INSTANCE;
    }
}
