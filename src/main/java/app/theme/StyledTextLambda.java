/*
 * Captures the arguments of one styledText call and replays them. styledText stores an instance in
 * the d field of the scope from composer.r. g casts its first argument to the composer, ignores
 * the second's value, and calls styledText with the stored fields, the stored defaults, and the
 * stored changed mask with bit 0 set.
 */
package app.theme;

import e7.e_2;

import i3.g_2;

import m1.o_2;
import m1.b_2;

import kotlin.Unit;

import t3.k_2;


/** Re-runs {@link TypographyComponents#styledText} with its captured arguments when the scope recomposes. */
public final class StyledTextLambda implements e_2 {
    public final g_2 text;
    public final ResolvedRouting role;
    public final long color;
    public final y1.p_2 modifier;
    public final k_2 unitOverride;
    public final int maxLines;
    /**
     * When styledText ran its body, it set overflow to 1 before building this object, so 1 is what
     * gets replayed.
     */
    public final int overflow;
    public final int changed;
    public final int defaults;

    public StyledTextLambda(g_2 text, ResolvedRouting role, long color, y1.p_2 modifier, k_2 unitOverride, int maxLines, int overflow, int changed, int defaults) {
        this.text = text;
        this.role = role;
        this.color = color;
        this.modifier = modifier;
        this.unitOverride = unitOverride;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        o_2 composer = (o_2) composerObject;
        ((Integer) changedObject).intValue();
        int flags = b_2.v(this.changed | 1);
        TypographyComponents.styledText(this.text, this.role, this.color, this.modifier, this.unitOverride, this.maxLines, this.overflow, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
