/*
 * String helpers that turn an empty string into null, split text on a shared separator pattern
 * while dropping empty pieces, and test for ASCII letters and digits. normalizeText applies two
 * pattern substitutions and one further transformation to produce a new string.
 */
package app.subscription;

import java.util.ArrayList;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextUtils2 {
    public static final n7.l_2 separatorRegex = new n7.l_2("");

    public static final String nullIfEmpty(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            // Only zero length counts as empty, so a string of spaces is returned unchanged.
            return null;
        }
        return str;
    }

    public static final ArrayList splitNonEmpty(String input) {
        Iterable list;
        n7.l_2 regex = separatorRegex;
        Intrinsics.checkNotNullParameter(input, "input");
        int i = 0;
        n7.n_2.v0(0);
        Matcher matcher = regex.H.matcher(input);
        if (!matcher.find()) {
            list = l5.t_2.N(input.toString());
        } else {
            // Each piece runs from the end of the previous match to the start of the next one. The
            // text after the last match is added once the loop ends, so k matches give k + 1
            // pieces before filtering.
            ArrayList result = new ArrayList(10);
            do {
                result.add(input.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            result.add(input.subSequence(i, input.length()).toString());
            list = result;
        }
        ArrayList result2 = new ArrayList();
        // Empty pieces are dropped here, such as those from adjacent separators or a separator at
        // either end.
        for (Object element : list) {
            if (((String) element).length() > 0) {
                result2.add(element);
            }
        }
        return result2;
    }

    public static final boolean isAsciiAlphanumeric(char c) {
        // Each upper bound is the character just after 'z', 'Z' or '9' ('{', '[' and ':'), so the
        // ranges are a–z, A–Z and 0–9 inclusive. Any other character, including non-ASCII letters,
        // gives false.
        return ('a' <= c && c < '{') || ('A' <= c && c < '[') || ('0' <= c && c < ':');
    }

    public static final String normalizeText(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return n7.n_2.H0(n7.u_2.Y(n7.u_2.Y(str, "", ""), "", "")).toString();
    }
}
