/*
 * Draws three bars with heights 4, 7 and 11, spaced 5 apart, all scaled through scope.x, and each
 * placed at the low half of scope.c() minus its height. The first activeBars bars use activeColor
 * and the rest use ColorPalette.swatch08.
 */
package app.ui2;

import java.util.List;

import app.theme.ColorPalette;

public final class BarsCanvas implements e7.c_2 {
    public final int activeBars;
    public final long activeColor;

    public BarsCanvas(int i, long j) {
        this.activeBars = i;
        this.activeColor = j;
    }

    @Override
    public final Object h(Object obj) {
        h2.d_2 scope = (h2.d_2) obj;
        f7.p_2.e(scope, "$this$Canvas");
        List listOfArgs = l5.t_2.O(new u3.f_2[]{ new u3.f_2(4), new u3.f_2(7), new u3.f_2(11) });
        for (int i = 0; i < 3; i = i + 1) {
            float barHeight = scope.x(((u3.f_2) listOfArgs.get(i)).H);
            float barOffset = scope.x(5) * i;
            // With activeBars 2, bars 0 and 1 take activeColor and bar 2 takes the swatch; 0 or
            // less gives all three the swatch.
            long barColor = i < this.activeBars ? this.activeColor : ColorPalette.swatch08;
            float width = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL)) - barHeight;
            long barSizeBits = (long) Float.floatToRawIntBits(barOffset) << 32;
            long barHeightBits = Float.floatToRawIntBits(width) & 0xffffffffL;
            long offsetBits = Float.floatToRawIntBits(scope.x(3));
            long offsetPacked = (offsetBits << 32) | (Float.floatToRawIntBits(barHeight) & 0xffffffffL);
            float barHeightPx = scope.x(1);
            long corner = Float.floatToRawIntBits(barHeightPx);
            // Each long packs two floats with the first in the high 32 bits: (x(5)·i, low half of
            // c() − barHeight), then (x(3), barHeight), then x(1) in both halves.
            h2.d_2.H(scope, barColor, barSizeBits | barHeightBits, offsetPacked, ((long) Float.floatToRawIntBits(barHeightPx)) & 0xffffffffL | (corner << 32), null, 240);
        }
        return q6.c0_2.a;
    }
}
