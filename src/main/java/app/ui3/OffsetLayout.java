/*
 * Layout callback that measures its single child with the incoming constraints and reports a width
 * widened by an animated horizontal offset, keeping the child's height. The extra width is the
 * scale value times offsetDp in pixels, rounded. It applies only when index is below a threshold.
 * Placement is delegated to a FunctionDispatcher that holds the measured placeable.
 */
package app.ui3;

import r6.t_2;
import app.layout.MeasureScope;
import app.layout.Measurable;
import app.layout.Placeable;
import v0.c_2;
import kotlin.jvm.internal.Intrinsics;
import app.serial.FunctionDispatcher;
import kotlin.text.StringsKt;
import app.units.Constraints;
import subscription.util.MiscUtils;

public final class OffsetLayout implements e7.f_2 {
    public final c_2 scaleProvider;
    public final int index;
    public final long offsetDp;

    public OffsetLayout(int index, long offsetDp, c_2 scaleProvider) {
        this.index = index;
        this.offsetDp = offsetDp;
        this.scaleProvider = scaleProvider;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        Intrinsics.checkNotNullParameter(measureScope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = measurable.measure(constraints.value);
        // The threshold is the last index of a four-character literal, which is 3, so only indexes
        // 0 to 2 get the extra width.
        int threshold = StringsKt.getLastIndex("ovvy");
        int i = this.index;
        // For example, a scale of 0.5 and an offset of 20 px give 10 px of extra width.
        int i2 = i < threshold ? MiscUtils.roundToInt(((Number) this.scaleProvider.getValue()).floatValue() * measureScope.toPx(this.offsetDp)) : 0;
        int i3 = placeable.width + i2;
        // A negative offset larger than the child's width would produce a negative width, so the
        // width is clamped to 0.
        return measureScope.layout(i3 >= 0 ? i3 : 0, placeable.height, t_2.EMPTY, new FunctionDispatcher(6, placeable));
    }
}
