package app.ui3;

/**
 * The layout block of a letter of the splash mark: letter index sits at its place in the word, spaced by
 * letterSpacing (em of fontSize). Nothing is measured or placed here (measure blocks are kept, not run), so
 * it keeps what it was given.
 */
public final class SplashLetterLayout implements e7.f_2 {
    public final int index;
    public final long fontSize;
    public final v0.c_2 letterSpacing;

    public SplashLetterLayout(int index, long fontSize, v0.c_2 letterSpacing) {
        this.index = index;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
    }

    @Override
    public Object d(Object measureScope, Object measurable, Object constraints) {
        throw new UnsupportedOperationException("layout blocks are not run by the stand-in");
    }
}
