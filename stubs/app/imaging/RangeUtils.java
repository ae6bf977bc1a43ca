// Stand-in for androidx.compose.ui.text.TextRangeKt.TextRange(start, end) (the name the code uses:
// app.imaging.RangeUtils.packRange): hands on to i3.j0_2.pack.
package app.imaging;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long packRange(int start, int end) {
        return i3.j0_2.pack(start, end);
    }
}
