package app.format;

/**
 * Shortens secrets for logs and shared text: the first 4 characters and "…". Inputs of 4 characters
 * or fewer become only "…", so none of their text is shown.
 */
public final class Ellipsizer {
    private Ellipsizer() {
    }

    public static String ellipsize(String s) {
        if (s.length() <= 4) return "\u2026";
        return n7.n_2.F0(s, 4) + "\u2026";
    }
}
