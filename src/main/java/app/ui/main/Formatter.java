package app.ui.main;

/** String template helper the code reaches as app.ui.main.Formatter. */
public final class Formatter {
    private Formatter() {
    }

    /** prefix + count + suffix, e.g. "subscription, 3 servers". */
    public static String formatCount(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }
}
