package app.ui3;

/** The restart of a section label (ServerBanner.SectionLabel) with its arguments. */
public final class TextRestart implements e7.e_2 {
    public final String text;
    public final y1.p_2 modifier;
    public final long color;
    public final int changed;
    public final int defaults;
    public final int kind;

    public TextRestart(String text, y1.p_2 modifier, long color, int changed, int defaults, int kind) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        ServerBanner.SectionLabel(text, modifier, color, (m1.o_2) composer, m1.b_2.v(changed | 1), defaults);
        return q6.c0_2.a;
    }
}
