package app.ui3;

/** The layer block of a letter of the splash mark: its alpha. */
public final class SplashLetterLayer implements e7.c_2 {
    public final float alpha;
    public final long fontSize;

    public SplashLetterLayer(float alpha, long fontSize) {
        this.alpha = alpha;
        this.fontSize = fontSize;
    }

    @Override
    public Object h(Object scope) {
        ((f2.g0_2) scope).setAlpha(alpha);
        return q6.c0_2.a;
    }
}
