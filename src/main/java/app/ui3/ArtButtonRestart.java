/*
 * Captures every argument of one OnboardingKt.ArtButton call so the same button can be rebuilt on
 * a later composer.
 */
package app.ui3;

/** The restart of a button of the onboarding art (OnboardingKt.ArtButton). */
public final class ArtButtonRestart implements e7.e_2 {
    public final String text;
    public final l2.f_2 icon;
    public final boolean primary;
    public final y1.p_2 modifier;
    public final float glow;
    public final int changed;
    public final int defaults;

    public ArtButtonRestart(String text, l2.f_2 icon, boolean primary, y1.p_2 modifier, float glow, int changed,
            int defaults) {
        this.text = text;
        this.icon = icon;
        this.primary = primary;
        this.modifier = modifier;
        this.glow = glow;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // changedArg is ignored. Only the stored changed reaches m1.b_2.v, with bit 0 set (2
        // becomes 3), while defaults is passed on as stored.
        OnboardingKt.ArtButton(text, icon, primary, modifier, glow, (m1.o_2) composer, m1.b_2.v(changed | 1), defaults);
        return q6.c0_2.a;
    }
}
