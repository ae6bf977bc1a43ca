/*
 * Draws three bars with heights 4, 7 and 11, each converted with toPx, placed toPx(5) apart,
 * toPx(3) wide and with toPx(1) for both corner values. When active is true, a bar's color is
 * f2.n_2.l of swatch08, swatch13 and that bar's entry in heights. Otherwise the first activeCount
 * bars take inactiveColor and the rest take swatch08.
 */
package app.ui3;

import app.collect.AppUtils;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.theme.ColorPalette;

public final class LoadingBarsCanvas implements e7.c_2 {
    public final boolean active;
    public final ArrayList heights;
    public final int activeCount;
    public final long inactiveColor;

    public LoadingBarsCanvas(boolean z, ArrayList arrayList, int i, long j) {
        this.active = z;
        this.heights = arrayList;
        this.activeCount = i;
        this.inactiveColor = j;
    }

    @Override
    public final Object h(Object obj) {
        h2.d_2 drawScope = (h2.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        List listOfArgs = AppUtils.listOfArgs(new u3.f_2[]{new u3.f_2(4), new u3.f_2(7), new u3.f_2(11)});
        // When active is true the loop reads indices 0 to 2 of heights, so the list needs at least
        // three entries.
        for (int i = 0; i < 3; i++) {
            float px = drawScope.toPx(((u3.f_2) listOfArgs.get(i)).H);
            // With active false and activeCount 2, bars 0 and 1 use inactiveColor and bar 2 uses
            // swatch08; an activeCount of 0 leaves all three at swatch08.
            long j = this.active ? f2.n_2.l(ColorPalette.swatch08, ColorPalette.swatch13, ((Number) this.heights.get(i)).floatValue()) : i < this.activeCount ? this.inactiveColor : ColorPalette.swatch08;
            float left = drawScope.toPx(5) * i;
            // The low 32 bits of the packed size are the height, so subtracting px lines each
            // bar's bottom up with the bottom of the canvas.
            float top = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - px;
            // Two floats packed into one long: first in the high 32 bits, second in the low 32 bits
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            long width = Float.floatToRawIntBits(drawScope.toPx(3));
            // Width goes in the high half and height in the low half, the same order used for
            // topLeft.
            long size = Float.floatToRawIntBits(px) & 0xffffffffL | width << 32;
            float radius = drawScope.toPx(1);
            h2.d_2.H(drawScope, j, topLeft, size,
                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
        }
        return Unit.INSTANCE;
    }
}
