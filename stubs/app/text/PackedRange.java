// Stand-in for androidx.compose.ui.text.TextRange (the name the code uses: app.text.PackedRange): packedValue =
// the range packed as i3.j0_2 packs it; start/end = its min and max, handed on to i3.j0_2.
package app.text;

public final class PackedRange {
    public final long packedValue;

    public PackedRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long range) {
        return i3.j0_2.e(range);
    }

    public static int end(long range) {
        return i3.j0_2.d(range);
    }
}
