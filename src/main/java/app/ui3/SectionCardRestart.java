/*
 * Stores the arguments of one ServerBanner.SectionCard call and repeats the call with them on
 * whichever composer it is handed.
 */
package app.ui3;

/** The restart of a section card (ServerBanner.SectionCard) with its arguments. */
public final class SectionCardRestart implements e7.e_2 {
    public final y1.p_2 modifier;
    public final float cornerRadius;
    public final u1.d_2 content;
    public final int changed;
    public final int defaults;

    public SectionCardRestart(y1.p_2 modifier, float cornerRadius, u1.d_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // changedArg is not used. changed gets bit 0 set before m1.b_2.v (0 becomes 1), and
        // defaults passes through as stored.
        ServerBanner.SectionCard(modifier, cornerRadius, content, (m1.o_2) composer, m1.b_2.v(changed | 1), defaults);
        return q6.c0_2.a;
    }
}
