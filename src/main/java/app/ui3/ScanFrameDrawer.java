/*
 * Canvas draw lambda for the QR scan frame. It strokes four rounded corner brackets and, while the
 * error message state is null, draws a horizontal scan line over a wider translucent glow band.
 * The line's vertical position follows the progress state, or stays at the midpoint of its travel
 * when indeterminate. All dp sizes are converted with toPx, so the shape scales with display
 * density.
 */
package app.ui3;

import app.net.AppUtilsKt;
import app.theme.ColorPalette;
import kotlin.Unit;
import r6.l_2;
import graphics.Brush;
import kotlin.jvm.internal.Intrinsics;
import m1.k2_2;
import m1.w0_2;

public final class ScanFrameDrawer implements e7.c_2 {
    public final boolean indeterminate;
    public final w0_2 errorMessage;
    public final k2_2 progress;

    public ScanFrameDrawer(boolean indeterminate, w0_2 errorMessage, k2_2 progress) {
        this.indeterminate = indeterminate;
        this.errorMessage = errorMessage;
        this.progress = progress;
    }

    @Override
    public final Object h(Object scope) {
        h2.d_2 drawScope = (h2.d_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // Stroke width is 3 dp, corner radius 18 dp and each bracket leg 40 dp long.
        float strokeWidth = drawScope.toPx(3);
        float cornerRadius = drawScope.toPx(18);
        float cornerLength = drawScope.toPx(40);
        // The packed size holds width in its high 32 bits. Only width is read, and farEdge is also
        // used as the y of the bottom corners, so the brackets meet the canvas corners only when
        // the canvas is square.
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        h2.g_2 stroke = new h2.g_2(strokeWidth, 0.0F, 1, 0, 26);
        float two = 2;
        // Insetting by half the stroke keeps the stroke inside the canvas. For example, 3 dp at
        // density 2 is 6 px, so the inset is 3 px.
        float halfStroke = strokeWidth / two;
        // The two trailing signs point each bracket inward: -1 is used on any axis whose
        // coordinate is farEdge and 1 on any axis at halfStroke.
        AppUtilsKt.drawCornerPath(drawScope, stroke, cornerLength, cornerRadius, halfStroke, halfStroke, 1.0F, 1.0F);
        float farEdge = width - halfStroke;
        AppUtilsKt.drawCornerPath(drawScope, stroke, cornerLength, cornerRadius, farEdge, halfStroke, -1.0F, 1.0F);
        AppUtilsKt.drawCornerPath(drawScope, stroke, cornerLength, cornerRadius, halfStroke, farEdge, 1.0F, -1.0F);
        AppUtilsKt.drawCornerPath(drawScope, stroke, cornerLength, cornerRadius, farEdge, farEdge, -1.0F, -1.0F);
        if ((String) errorMessage.getValue() == null) {
            float inset = 14;
            float insetPx = drawScope.toPx(inset);
            // The line travels 210 dp below a 14 dp inset. At density 2 with progress 0.5 this
            // gives 420 * 0.5 + 28 = 238 px; progress 0 gives 28 and progress 1 gives 448.
            float lineY = drawScope.toPx(210)
                    * (indeterminate ? 0.5F : ((Number) progress.getValue()).floatValue()) + insetPx;
            f2.r_2[] glowColors = new f2.r_2[3];
            f2.r_2[] lineColors = new f2.r_2[3];
            long transparent = f2.r_2.f;
            lineColors[0] = new f2.r_2(transparent);
            long accent = ColorPalette.swatch11;
            lineColors[1] = new f2.r_2(accent);
            lineColors[2] = new f2.r_2(transparent);
            // The gradient runs transparent, accent, transparent between the two 14 dp insets, so
            // the line fades out at both ends.
            Brush lineBrush = Brush.horizontalGradient(l_2.listOfAll(lineColors), drawScope.toPx(inset),
                    width - drawScope.toPx(inset), 8);
            glowColors[0] = new f2.r_2(transparent);
            long glow = f2.n_2.d(2574155263L);
            glowColors[1] = new f2.r_2(glow);
            glowColors[2] = new f2.r_2(transparent);
            Brush glowBrush = Brush.horizontalGradient(l_2.listOfAll(glowColors), 0.0F, 0.0F, 14);
            float glowX = drawScope.toPx(inset);
            // The glow starts 7 dp above the line and is 16 dp tall, covering lineY - 7 to lineY +
            // 9 dp. The 2 dp line covers lineY to lineY + 2, so the glow is centred on it.
            float glowY = lineY - drawScope.toPx(7);
            // Offsets and sizes pack the first float in the high 32 bits and the second in the low 32 bits
            long glowXBits = Float.floatToRawIntBits(glowX);
            long glowTopLeft = Float.floatToRawIntBits(glowY) & 0xffffffffL | glowXBits << 32;
            float margin = 28;
            // Both rectangles start 14 dp from the left and are width minus 28 dp wide, so each
            // also ends 14 dp from the right edge.
            float glowWidth = width - drawScope.toPx(margin);
            float glowHeight = drawScope.toPx(16);
            long glowWidthBits = Float.floatToRawIntBits(glowWidth);
            h2.d_2.u(drawScope, glowBrush, glowTopLeft,
                    Float.floatToRawIntBits(glowHeight) & 0xffffffffL | glowWidthBits << 32, 0.35F, null, 112);
            // The same high/low packing, written with the shift on the x part first.
            long lineTopLeft = (long) Float.floatToRawIntBits(drawScope.toPx(inset)) << 32
                    | Float.floatToRawIntBits(lineY) & 0xffffffffL;
            float lineWidth = width - drawScope.toPx(margin);
            float lineHeight = drawScope.toPx(two);
            h2.d_2.u(drawScope, lineBrush, lineTopLeft,
                    (long) Float.floatToRawIntBits(lineWidth) << 32 | Float.floatToRawIntBits(lineHeight) & 0xffffffffL,
                    0.0F, null, 120);
        }
        return Unit.INSTANCE;
    }
}
