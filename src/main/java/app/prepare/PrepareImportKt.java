package app.prepare;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

/** Text helpers for preparing imported names. */
public final class PrepareImportKt {
    private PrepareImportKt() {
    }

    /** The text cut into user-perceived characters (an emoji with its modifiers stays one). */
    public static List<String> splitGraphemeClusters(String text) {
        List<String> clusters = new ArrayList<>();
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int start = iterator.first();
        for (int end = iterator.next(); end != BreakIterator.DONE; start = end, end = iterator.next()) {
            clusters.add(text.substring(start, end));
        }
        return clusters;
    }
}
