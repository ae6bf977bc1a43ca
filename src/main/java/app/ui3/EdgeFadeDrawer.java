/*
 * Draws a rounded outline in ColorPalette.swatch09 inside the bounds read from canvas.c(), and
 * pushes the top or bottom edge off-screen when its flag is false. The upper 32 bits of canvas.c()
 * are read as the width and the lower 32 bits as the height. The position, size and corner radius
 * are packed back into longs in the same layout.
 */
package app.ui3;

import app.theme.ColorPalette;

public final class EdgeFadeDrawer implements e7.c_2 {
    public final boolean drawTop;
    public final boolean drawBottom;

    public EdgeFadeDrawer(boolean drawTop, boolean drawBottom) {
        this.drawTop = drawTop;
        this.drawBottom = drawBottom;
    }

    @Override
    public final Object h(Object scopeArg) {
        x2.i0_2 scope = (x2.i0_2) scopeArg;
        f7.p_2.e(scope, "$this$drawWithContent");
        h2.d_2 canvas = scope.H;
        scope.a();
        float strokeWidth = scope.x(1);
        float radius = scope.x(20);
        float two = 2;
        float overshoot = radius * two;
        // A hidden edge is pushed outside the bounds so its rounded corners are not drawn
        float top;
        if (this.drawTop) {
            top = strokeWidth / two;
        } else {
            top = -overshoot;
        }
        // Example with strokeWidth 2, radius 20 and height 500: drawBottom true gives a bottom of
        // 499, and false gives 500 + 40 = 540.
        float bottom = this.drawBottom ? Float.intBitsToFloat((int) (canvas.c() & 0xffffffffL)) - strokeWidth / two
                : overshoot + Float.intBitsToFloat((int) (canvas.c() & 0xffffffffL));
        long color = ColorPalette.swatch09;
        float halfStroke = strokeWidth / two;
        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvas.c() >> 32)) - strokeWidth);
        // The upper half holds the width minus the stroke and the lower half holds bottom minus
        // top. A width of 300 with top 1 and bottom 499 gives 298 by 498.
        long size = Float.floatToRawIntBits(bottom - top) & 0xffffffffL | widthBits << 32;
        // With the example numbers this is 20 - 1 = 19, and the value is packed into both halves
        // of the radius long.
        float cornerRadius = radius - halfStroke;
        h2.d_2.H(scope, color, topLeft, size, (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                new h2.g_2(strokeWidth, 0.0F, 0, 0, 30), 224);
        return q6.c0_2.a;
    }
}
