package app.lang;

/**
 * Where a translation table registers itself when it is built (TranslationTable's constructor):
 * the latest registration is kept for whoever renders error texts with the table.
 */
public final class ErrorLogger {
    private static volatile Object registered;

    private ErrorLogger() {
    }

    public static void register(Object source) {
        registered = source;
    }

    /** The latest registration, or null before any. */
    public static Object registered() {
        return registered;
    }
}
