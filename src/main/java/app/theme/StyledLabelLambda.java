/*
 * Captures the arguments of one styledLabel call so the call can be replayed. styledLabel builds
 * this object at its end and stores it in the d field of the scope that composer.r returns. g then
 * calls styledLabel again with the stored fields, the stored defaults mask, and the stored changed
 * mask with bit 0 set.
 */
package app.theme;

import e7.e_2;

import m1.o_2;
import m1.b_2;

import kotlin.Unit;

import t3.k_2;


/** Re-runs {@link TypographyComponents#styledLabel} with its captured arguments when the scope recomposes. */
public final class StyledLabelLambda implements e_2 {
    public final String text;
    public final ResolvedRouting role;
    public final long color;
    public final y1.p_2 modifier;
    public final Integer weight;
    public final Boolean italic;
    public final k_2 unitOverride;
    public final int maxLines;
    public final int overflow;
    public final boolean softWrap;
    /**
     * This is the changed mask the caller passed, not the dirty mask that styledLabel computed
     * from it.
     */
    public final int changed;
    /**
     * It is passed back unchanged, so a replay fills in the same parameters that styledLabel
     * substitutes when their bits are set.
     */
    public final int defaults;

    public StyledLabelLambda(String text, ResolvedRouting role, long color, y1.p_2 modifier, Integer weight, Boolean italic, k_2 unitOverride, int maxLines, int overflow, boolean softWrap, int changed, int defaults) {
        this.text = text;
        this.role = role;
        this.color = color;
        this.modifier = modifier;
        this.weight = weight;
        this.italic = italic;
        this.unitOverride = unitOverride;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composerObject, Object changedObject) {
        // A first argument that is not an o_2, or a second that is not an Integer, throws
        // ClassCastException. The second's value is otherwise unused, because the flags come from
        // the stored changed mask.
        o_2 composer = (o_2) composerObject;
        ((Integer) changedObject).intValue();
        int flags = b_2.v(this.changed | 1);
        TypographyComponents.styledLabel(this.text, this.role, this.color, this.modifier, this.weight, this.italic, this.unitOverride, this.maxLines, this.overflow, this.softWrap, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
