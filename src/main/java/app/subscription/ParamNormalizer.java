package app.subscription;

/** Link parameters as the outbound takes them. */
public final class ParamNormalizer {
    private ParamNormalizer() {
    }

    /** The value without hidden characters and outer blanks; null when nothing is left. */
    public static String normalize(String value) {
        return TextUtils2.nullIfEmpty(TextUtils2.normalizeText(value));
    }
}
