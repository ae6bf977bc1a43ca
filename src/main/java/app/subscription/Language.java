package app.subscription;

/** The two languages of the app's texts; getCode is the key in the translation tables. */
public enum Language {
    RU("ru"),
    EN("en");

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    /** The Russian or the English text, whichever is this language's. */
    public final String pick(String ru, String en) {
        return this == RU ? ru : en;
    }

    /** pick under the name the error texts use. */
    public final String select(String ru, String en) {
        return pick(ru, en);
    }
}
