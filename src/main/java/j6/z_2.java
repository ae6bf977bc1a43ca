/*
 * Captures one sortButton call's localizer, order, click handler and changed flags so that g can
 * replay it on the composer it receives. g never reads kind.
 */
package j6;

/** The restart of util.AppUtils.sortButton (kind 6): composes it again with the same arguments. */
public final class z_2 implements e7.e_2 {
    public final app.localization.Localizer localizer;
    public final String order;
    public final e7.a_2 onClick;
    public final int changed;
    public final int kind;

    public z_2(app.localization.Localizer localizer, String order, e7.a_2 onClick, int changed, int kind) {
        this.localizer = localizer;
        this.order = order;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object flags) {
        // The flags argument is ignored, and changed always reaches m1.b_2.v with its lowest bit
        // set.
        util.AppUtils.sortButton(localizer, order, onClick, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return q6.c0_2.a;
    }
}
