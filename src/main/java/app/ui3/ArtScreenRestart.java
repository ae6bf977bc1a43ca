/*
 * Replays OnboardingKt.onboardingArtScreen with the stored flag on a new composer.
 */
package app.ui3;

/** The restart of the onboarding art screen (OnboardingKt.onboardingArtScreen). */
public final class ArtScreenRestart implements e7.e_2 {
    public final int changed;
    public final boolean animateListFill;

    public ArtScreenRestart(int changed, boolean animateListFill) {
        this.changed = changed;
        this.animateListFill = animateListFill;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // The constructor takes changed first, but the call puts the flag first, then the
        // composer, then changed with bit 0 set.
        OnboardingKt.onboardingArtScreen(animateListFill, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return q6.c0_2.a;
    }
}
