/*
 * Captures the arguments of one fastestServerCard call so that g can replay it on whatever
 * composer it receives. g never reads kind.
 */
package j6;

/** The restart of util.AppUtils.fastestServerCard (kind 6): composes it again with the same arguments. */
public final class y_2 implements e7.e_2 {
    public final int changed;
    public final int kind;
    public final Object viewModel;
    public final Object modifier;

    public y_2(int changed, int kind, Object viewModel, Object modifier) {
        this.changed = changed;
        this.kind = kind;
        this.viewModel = viewModel;
        this.modifier = modifier;
    }

    @Override
    public Object g(Object composer, Object flags) {
        // g ignores its flags argument, and changed gets its lowest bit set before it goes through
        // m1.b_2.v.
        util.AppUtils.fastestServerCard((app.subscriptions.MainViewModel) viewModel, (y1.p_2) modifier, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return q6.c0_2.a;
    }
}
