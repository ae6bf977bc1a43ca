package app.ui2;

/**
 * Recomposes AppUtilsKt.ContentBox with the same arguments when its scope is invalidated. Kind 6
 * is the only kind used.
 */
public final class ContentBoxRestart implements e7.e_2 {
    public final int changed;
    public final int kind;
    public final y1.p_2 modifier;
    public final u1.d_2 content;

    public ContentBoxRestart(int changed, int kind, y1.p_2 modifier, u1.d_2 content) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object g(Object composer, Object force) {
        app.net.AppUtilsKt.ContentBox(modifier, content, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return q6.c0_2.a;
    }
}
