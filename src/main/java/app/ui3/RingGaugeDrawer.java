/*
 * Paints a layered circular gauge into a canvas scope, reading every colour and fraction from its
 * m1.k2_2 fields through getValue on each call, so each draw uses their current values. Painting
 * runs in call order, so later layers cover earlier ones. The order is: the outer ring outline,
 * the outer gradient disc and two outer shadows. Next come an optional track and progress arc,
 * then glow layers from gauge.shadows faded by activeFraction, and an extra glow while
 * activeFraction is positive. Last come the inner ring, the inner gradient disc, a highlight drawn
 * inside an oval clip, and the inner shadows. Both save blocks are undone in finally blocks so
 * later layers see the original state.
 */
package app.ui3;

import android.graphics.Path;
import android.graphics.RectF;
import app.collect.AppUtils;
import app.theme.ColorPalette;
import app.ui2.OverlayKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RingGaugeDrawer implements e7.c_2 {
    /**
     * This only matters when progressAlpha is above zero; in that case a second arc is drawn over
     * the full-circle track.
     */
    public final boolean showProgress;
    /**
     * Its d() value times 360 gives the sweep, so 0.25 gives a 90 degree arc.
     */
    public final v0.c_2 progress;
    public final PowerLookStyle gauge;
    /**
     * True picks the first colour constant and the larger offset and blur arguments for both the
     * glow and the edge shadow.
     */
    public final boolean active;
    public final m1.k2_2 outerRingColor;
    public final m1.k2_2 outerGradientStart;
    public final m1.k2_2 outerGradientEnd;
    public final m1.k2_2 outerShadowColor;
    /**
     * This gates the track and progress arcs and is also passed with their colours. A value of
     * zero or below skips both arcs.
     */
    public final m1.k2_2 progressAlpha;
    /**
     * Glow layers are multiplied by one minus this value, while the extra glow and edge shadow are
     * multiplied by the value itself. At zero, the two active passes are skipped.
     */
    public final m1.k2_2 activeFraction;
    public final m1.k2_2 firstLayerColor;
    public final m1.k2_2 secondLayerColor;
    public final m1.k2_2 thirdLayerColor;
    public final m1.k2_2 innerRingColor;
    /**
     * This multiplies the base stroke for the inner ring outline, so 1.5 with a stroke of 2 gives
     * 3.
     */
    public final m1.k2_2 innerRingWidth;
    public final m1.k2_2 innerGradientStart;
    public final m1.k2_2 innerGradientEnd;
    public final m1.k2_2 highlightColor;
    public final m1.k2_2 innerShadowColor;
    public final m1.k2_2 innerOffsetShadowColor;

    public RingGaugeDrawer(boolean showProgress, v0.c_2 progress, PowerLookStyle gauge, boolean active, m1.k2_2 outerRingColor,
            m1.k2_2 outerGradientStart, m1.k2_2 outerGradientEnd, m1.k2_2 outerShadowColor, m1.k2_2 progressAlpha,
            m1.k2_2 activeFraction, m1.k2_2 firstLayerColor, m1.k2_2 secondLayerColor, m1.k2_2 thirdLayerColor,
            m1.k2_2 innerRingColor, m1.k2_2 innerRingWidth, m1.k2_2 innerGradientStart, m1.k2_2 innerGradientEnd,
            m1.k2_2 highlightColor, m1.k2_2 innerShadowColor, m1.k2_2 innerOffsetShadowColor) {
        this.showProgress = showProgress;
        this.progress = progress;
        this.gauge = gauge;
        this.active = active;
        this.outerRingColor = outerRingColor;
        this.outerGradientStart = outerGradientStart;
        this.outerGradientEnd = outerGradientEnd;
        this.outerShadowColor = outerShadowColor;
        this.progressAlpha = progressAlpha;
        this.activeFraction = activeFraction;
        this.firstLayerColor = firstLayerColor;
        this.secondLayerColor = secondLayerColor;
        this.thirdLayerColor = thirdLayerColor;
        this.innerRingColor = innerRingColor;
        this.innerRingWidth = innerRingWidth;
        this.innerGradientStart = innerGradientStart;
        this.innerGradientEnd = innerGradientEnd;
        this.highlightColor = highlightColor;
        this.innerShadowColor = innerShadowColor;
        this.innerOffsetShadowColor = innerOffsetShadowColor;
    }

    @Override
    public final Object h(Object drawScopeArg) {
        h2.d_2 drawScope = (h2.d_2) drawScopeArg;
        f7.p_2.e(drawScope, "$this$Canvas");
        // The code reads drawScope.c() as raw float bits, with width in the high 32 bits and
        // height in the low 32 bits.
        float width = Float.intBitsToFloat((int) (drawScope.c() >> 32));
        float halfHeight = Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) / 2.0f;
        long halfWidthBits = Float.floatToRawIntBits(width / 2.0f);
        // Packs the centre the same way, with x in the high bits and y in the low bits. The mask
        // stops a negative int bit pattern for y from sign-extending over x when it widens to
        // long.
        long center = Float.floatToRawIntBits(halfHeight) & 0xffffffffL | halfWidthBits << 32;
        float stroke = drawScope.x(1);
        float outerRadius = drawScope.x(98);
        // Outline first, so the gradient disc and shadows drawn next lie on top of it.
        OverlayKt.circleOutline(drawScope, center, outerRadius, ((f2.r_2) this.outerRingColor.getValue()).a, stroke);
        List outerColors = AppUtils.listOf(new f2.r_2[]{new f2.r_2(((f2.r_2) this.outerGradientStart.getValue()).a), new f2.r_2(((f2.r_2) this.outerGradientEnd.getValue()).a)});
        int centerYBits = (int) (center & 0xffffffffL);
        // outerTop and outerBottom bracket the circle vertically: a centre y of 200 with radius 98
        // gives 102 and 298. These are handed to a0.o_2.j with the two colours.
        float outerTop = Float.intBitsToFloat(centerYBits) - outerRadius;
        float outerBottom = Float.intBitsToFloat(centerYBits) + outerRadius;
        drawScope.k0(a0.o_2.j(outerColors, outerTop, outerBottom), outerRadius, center);
        OverlayKt.innerCircleShadow(drawScope, center, outerRadius, f2.r_2.b(0.9f, f2.r_2.c), stroke, stroke);
        // This second shadow passes the negated stroke and twice the stroke, where the first
        // passed stroke and stroke.
        OverlayKt.innerCircleShadow(drawScope, center, outerRadius, ((f2.r_2) this.outerShadowColor.getValue()).a, -stroke, 2.0f * stroke);
        // A progressAlpha of zero or below skips both the track and the progress arc.
        if (((Number) this.progressAlpha.getValue()).floatValue() > 0.0f) {
            float trackRadius = drawScope.x(93.1f);
            float trackStroke = drawScope.x(2.4f);
            float trackLeft = Float.intBitsToFloat((int) (center >> 32)) - trackRadius;
            float trackTop = Float.intBitsToFloat(centerYBits) - trackRadius;
            // Top-left of the square around the track circle, packed like the centre. A centre of
            // (150, 200) with radius 93.1 gives (56.9, 106.9).
            long topLeft = (long) Float.floatToRawIntBits(trackLeft) << 32 | Float.floatToRawIntBits(trackTop) & 0xffffffffL;
            float diameter = trackRadius * 2.0f;
            // The diameter goes in both halves, so the arc box is a square of side 2 *
            // trackRadius.
            long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
            long trackColor = ColorPalette.swatch12;
            // The track starts at 0 and sweeps the full 360 degrees.
            drawScope.Q(f2.r_2.b(((Number) this.progressAlpha.getValue()).floatValue(), trackColor), 0.0f, 360.0f, topLeft, arcSize, new h2.g_2(trackStroke, 0.0f, 0, 0, 30));
            if (this.showProgress) {
                long progressColor = ColorPalette.swatch11;
                // The progress arc starts at -90 rather than 0, and a progress of 0.5 sweeps 180.
                drawScope.Q(f2.r_2.b(((Number) this.progressAlpha.getValue()).floatValue(), progressColor), -90.0f, 360.0f * ((Number) this.progress.d()).floatValue(), topLeft, arcSize, new h2.g_2(trackStroke, 0.0f, 1, 0, 26));
            }
        }
        float innerRadius = drawScope.x(84);
        // fade drops as activeFraction rises: 0.25 gives 0.75, and 1 gives 0, which leaves the
        // glow layers with a zero factor.
        float fade = 1.0f - ((Number) this.activeFraction.getValue()).floatValue();
        PowerLookStyle gaugeModel = this.gauge;
        Iterable glowLayers = gaugeModel.shadows;
        List layerColors = AppUtils.listOf(new f2.r_2[] {
                new f2.r_2(((f2.r_2) this.firstLayerColor.getValue()).a),
                new f2.r_2(((f2.r_2) this.secondLayerColor.getValue()).a),
                new f2.r_2(((f2.r_2) this.thirdLayerColor.getValue()).a)
        });
        ArrayList layers = new ArrayList();
        Iterator layerIterator = glowLayers.iterator();
        Iterator colorIterator = layerColors.iterator();
        // Pairs shadows with the three colours in order and stops at the shorter list. Five
        // shadows draw only three layers, and two shadows use only the first two colours.
        while (layerIterator.hasNext() && colorIterator.hasNext()) {
            layers.add(new q6.i_2(layerIterator.next(), colorIterator.next()));
        }
        Iterator pairIterator = layers.iterator();
        while (pairIterator.hasNext()) {
            q6.i_2 pair = (q6.i_2) pairIterator.next();
            Shadow dimensionPair = (Shadow) pair.H;
            long layerColor = ((f2.r_2) pair.L).a;
            // The first argument to f2.r_2.b is the layer colour's f2.r_2.d value scaled by fade:
            // 0.4 with a fade of 0.75 gives 0.3. The shadow's dy and blur pass through
            // drawScope.x.
            OverlayKt.circleShadow(drawScope, center, innerRadius, f2.r_2.b(f2.r_2.d(layerColor) * fade, layerColor), drawScope.x(dimensionPair.dy), drawScope.x(dimensionPair.blur));
        }
        if (((Number) this.activeFraction.getValue()).floatValue() > 0.0f) {
            // The colour and arguments depend on active: 6 and 14 when true, 4 and 10 when false.
            long glowColor = this.active ? f2.n_2.c(1076049894) : f2.n_2.c(336533289);
            float glowAlpha = f2.r_2.d(glowColor);
            // The colour's f2.r_2.d value is scaled by activeFraction, so 0.5 and 0.8 give 0.4.
            OverlayKt.circleShadow(drawScope, center, innerRadius, f2.r_2.b(((Number) this.activeFraction.getValue()).floatValue() * glowAlpha, glowColor), drawScope.x(this.active ? 6 : 4), drawScope.x(this.active ? 14 : 10));
        }
        OverlayKt.circleOutline(drawScope, center, innerRadius, ((f2.r_2) this.innerRingColor.getValue()).a, stroke * ((Number) this.innerRingWidth.getValue()).floatValue());
        List innerColors = AppUtils.listOf(new f2.r_2[]{new f2.r_2(((f2.r_2) this.innerGradientStart.getValue()).a), new f2.r_2(((f2.r_2) this.innerGradientEnd.getValue()).a)});
        float innerTop = Float.intBitsToFloat(centerYBits) - innerRadius;
        float innerBottom = Float.intBitsToFloat(centerYBits) + innerRadius;
        drawScope.k0(a0.o_2.j(innerColors, innerTop, innerBottom), innerRadius, center);
        // Oval path of the inner disc, used as clip for the highlight
        f2.h_2 clipPath = f2.j_2.a();
        int centerXBits = (int) (center >> 32);
        float ovalLeft = Float.intBitsToFloat(centerXBits) - innerRadius;
        float ovalTop = Float.intBitsToFloat(centerYBits) - innerRadius;
        float ovalRight = Float.intBitsToFloat(centerXBits) + innerRadius;
        float ovalBottom = Float.intBitsToFloat(centerYBits) + innerRadius;
        // The RectF is created only on first use and then reused. It is set to the inner disc's
        // bounds before addOval reads it.
        if (clipPath.b == null) {
            clipPath.b = new RectF();
        }
        RectF bounds = clipPath.b;
        f7.p_2.b(bounds);
        bounds.set(ovalLeft, ovalTop, ovalRight, ovalBottom);
        Path androidPath = clipPath.a;
        RectF ovalBounds = clipPath.b;
        f7.p_2.b(ovalBounds);
        // The oval matches the inner disc, so anything drawn inside the clip stays within
        // innerRadius of the centre.
        androidPath.addOval(ovalBounds, f2.j_2.b(f2.d0_2.CounterClockwise));
        t5.m_2 drawContext = drawScope.B();
        // The size read by r() is written back with E in the finally block, and l().l() is paired
        // with l().j() there, so whatever changes inside is undone even if drawing throws.
        long savedSize = drawContext.r();
        drawContext.l().l();
        try {
            ((t5.m_2) ((a0.u1_2) drawContext.L).L).l().r(clipPath);
            float centerX = Float.intBitsToFloat(centerXBits);
            float highlightY = Float.intBitsToFloat(centerYBits) - innerRadius;
            long centerXBitsLong = Float.floatToRawIntBits(centerX);
            // The highlight centre is the top of the inner disc: a centre y of 200 with radius 84
            // gives 116, with the same x as the centre.
            long highlightCenter = Float.floatToRawIntBits(highlightY) & 0xffffffffL | centerXBitsLong << 32;
            t5.m_2 innerContext = drawScope.B();
            long innerSavedSize = innerContext.r();
            innerContext.l().l();
            try {
                ((a0.u1_2) innerContext.L).t(1.0f, 0.54545456f, highlightCenter);
                // 2.2 times innerRadius, so 84 gives 184.8.
                float highlightRadius = innerRadius * 2.0f * 1.1f;
                // Two stops are used: the highlight colour at 0 and f2.r_2.b(0, colour) at 0.62.
                q6.i_2[] stops = new q6.i_2[]{
                        new q6.i_2(Float.valueOf(0.0f), new f2.r_2(((f2.r_2) this.highlightColor.getValue()).a)),
                        new q6.i_2(Float.valueOf(0.62f), new f2.r_2(f2.r_2.b(0.0f, ((f2.r_2) this.highlightColor.getValue()).a)))
                };
                drawScope.k0(a0.o_2.i(stops, highlightCenter, highlightRadius), highlightRadius, highlightCenter);
            } finally {
                // The inner block is undone before the outer one, in the reverse order of the
                // saves.
                innerContext.l().j();
                innerContext.E(innerSavedSize);
            }
        } finally {
            drawContext.l().j();
            drawContext.E(savedSize);
        }
        OverlayKt.innerCircleShadow(drawScope, center, innerRadius, ((f2.r_2) this.innerShadowColor.getValue()).a, stroke, 0.0f);
        // This shadow uses the gauge's shadeDy, negated, and shadeBlur, both passed through
        // drawScope.x.
        OverlayKt.innerCircleShadow(drawScope, center, innerRadius, ((f2.r_2) this.innerOffsetShadowColor.getValue()).a, -drawScope.x(gaugeModel.shadeDy), drawScope.x(gaugeModel.shadeBlur));
        // The edge shadow is drawn last, so it sits above every other layer, and only while
        // activeFraction is positive.
        if (((Number) this.activeFraction.getValue()).floatValue() > 0.0f) {
            long edgeColor = this.active ? f2.n_2.c(1711936110) : f2.n_2.c(336533289);
            float edgeAlpha = f2.r_2.d(edgeColor);
            OverlayKt.innerCircleShadow(drawScope, center, innerRadius, f2.r_2.b(((Number) this.activeFraction.getValue()).floatValue() * edgeAlpha, edgeColor), drawScope.x(this.active ? 3 : 2), drawScope.x(this.active ? 10 : 6));
        }
        // q6.c0_2.a is returned after all layers, whichever optional passes ran.
        return q6.c0_2.a;
    }
}
