/*
 * Defers one call to ComposablesKt.WeightedLabelRow. The constructor captures text, font, size and
 * two int flags, and invoke passes them on with the composer taken from its first argument,
 * ignoring the second.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import m1.b_2;
import m1.o_2;

public final class ComposableCallWrapper implements Function2 {
    public final String text;
    public final y1.p_2 font;
    public final Function2 size;
    public final int border;
    public final int $changed;

    public ComposableCallWrapper(String text, y1.p_2 font, Function2 size, int border, int $changed) {
        this.text = text;
        this.font = font;
        this.size = size;
        this.border = border;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        o_2 composer = (o_2) p0;
        // border is OR-ed with 1 before b_2.updateChangedFlags, while $changed is passed through
        // unchanged.
        ComposablesKt.WeightedLabelRow(this.text, this.font, this.size, composer,
            b_2.updateChangedFlags(this.border | 1), this.$changed);
        return Unit.INSTANCE;
    }
}
