/*
 * A graphics-layer block that reads the value of the list element at index and uses that one value
 * for both alpha and vertical offset. A single value therefore drives a fade and a slide together.
 */
package app.ui3;

import kotlin.Unit;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import v0.c_2;

public final class GraphicsLayerFade implements e7.c_2 {
    public final List list;
    public final int index;
    public final float scale;

    public GraphicsLayerFade(List list, int index, float scale) {
        this.list = list;
        this.index = index;
        this.scale = scale;
    }

    @Override
    public final Object h(Object obj) {
        f2.g0_2 graphicsLayer = (f2.g0_2) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.setAlpha(((Number) ((c_2) this.list.get(this.index)).getValue()).floatValue());
        // The offset is (1 - v) * scale: with v 0.25 and scale 40 the layer sits 30 lower, and at
        // v 1 it rests at zero.
        graphicsLayer.setTranslationY((1 - ((Number) ((c_2) this.list.get(this.index)).getValue()).floatValue()) * this.scale);
        return Unit.INSTANCE;
    }
}
