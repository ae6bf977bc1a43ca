package app.ui3;

/** The restart of the splash (OnboardingKt.splashLogo). */
public final class SplashRestart implements e7.e_2 {
    public final long fontSize;
    public final e7.a_2 onFinished;
    public final e7.a_2 onStarted;
    public final int changed;

    public SplashRestart(long fontSize, e7.a_2 onFinished, e7.a_2 onStarted, int changed) {
        this.fontSize = fontSize;
        this.onFinished = onFinished;
        this.onStarted = onStarted;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        OnboardingKt.splashLogo(fontSize, onFinished, onStarted, (m1.o_2) composer, m1.b_2.v(changed | 1));
        return q6.c0_2.a;
    }
}
