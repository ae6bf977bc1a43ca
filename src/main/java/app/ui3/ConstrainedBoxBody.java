package app.ui3;

/**
 * The body of the onboarding art's box (app.ui3.ConstrainedBoxContent) as a composable lambda (composer,
 * changed): the art (OnboardingKt.onboardingArtScreen); with reduced motion its list is shown filled from the
 * start.
 */
public final class ConstrainedBoxBody implements e7.e_2 {
    public final boolean reduceMotion;

    public ConstrainedBoxBody(boolean reduceMotion) {
        this.reduceMotion = reduceMotion;
    }

    @Override
    public Object g(Object composer, Object changed) {
        OnboardingKt.onboardingArtScreen(reduceMotion, (m1.o_2) composer, 0);
        return q6.c0_2.a;
    }
}
