// Stand-in for kotlinx-datetime's truncateForErrorMessage as the code names it (app.time.StringEscaper): the text
// cut to at most the given length for an error message, with "..." when cut.
package app.time;

public final class StringEscaper {
    private StringEscaper() {
    }

    public static String truncate(String text, int maxLength) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength) + "...";
    }
}
