/*
 * A composable lambda that stores a modifier, an alpha, a content lambda and two flag ints. When
 * invoked, it calls ComposablesKt.PaddedContainer with those values and the composer it receives.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m1.b_2;
import m1.o_2;

public final class ContentFrame implements Function2 {
    public final y1.p_2 modifier;
    public final float alpha;
    public final Function2 content;
    public final int flags;
    public final int extraFlags;

    public ContentFrame(y1.p_2 modifier, float f, Function2 content, int i, int i2) {
        this.modifier = modifier;
        this.alpha = f;
        this.content = content;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set before updateChangedFlags, so the stored flags are never passed on
        // unchanged; for example, stored flags 6 become 7.
        int updateChangedFlags = b_2.updateChangedFlags(this.flags | 1);
        Unit unit = Unit.INSTANCE;
        ComposablesKt.PaddedContainer(this.modifier, this.alpha, this.content, composer, updateChangedFlags, this.extraFlags);
        return unit;
    }
}
