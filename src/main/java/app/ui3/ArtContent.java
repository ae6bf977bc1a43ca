package app.ui3;

/**
 * The art of the onboarding page (OnboardingKt.onboardingArtScreen): with reduced motion its list is shown
 * filled from the start. largeText only changes its size (layout only).
 */
public final class ArtContent implements e7.e_2 {
    public final boolean largeText;
    public final boolean reduceMotion;

    public ArtContent(boolean largeText, boolean reduceMotion) {
        this.largeText = largeText;
        this.reduceMotion = reduceMotion;
    }

    @Override
    public Object g(Object composer, Object changed) {
        OnboardingKt.onboardingArtScreen(reduceMotion, (m1.o_2) composer, 0);
        return q6.c0_2.a;
    }
}
