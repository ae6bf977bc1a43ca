package strings;

/** String building helper the code reaches as strings.Formatter (Kotlin string templates). */
public final class Formatter {
    private Formatter() {
    }

    /** A StringBuilder holding the given parts, in order (null as "null"). */
    public static StringBuilder startBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb;
    }
}
