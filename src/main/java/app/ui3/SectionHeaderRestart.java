/*
 * Keeps the text, modifier, trailing lambda and flags of one ServerBanner.SectionHeader call so it
 * can be run again later.
 */
package app.ui3;

/** The restart of a section header (ServerBanner.SectionHeader) with its arguments. */
public final class SectionHeaderRestart implements e7.e_2 {
    public final String text;
    public final y1.p_2 modifier;
    public final e7.e_2 trailing;
    public final int changed;
    public final int defaults;

    public SectionHeaderRestart(String text, y1.p_2 modifier, e7.e_2 trailing, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // The composer is cast from the untyped argument and changedArg is dropped; changed goes
        // to m1.b_2.v with bit 0 set.
        ServerBanner.SectionHeader(text, modifier, trailing, (m1.o_2) composer, m1.b_2.v(changed | 1), defaults);
        return q6.c0_2.a;
    }
}
