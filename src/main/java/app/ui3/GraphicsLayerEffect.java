/*
 * Holds one of four layer or drawing callbacks, picked by kind, each driven by a value read
 * through getValue on every call. Kind 0 and the default case fade a graphics layer in and slide
 * it sideways by offsetFactor pixels scaled by the remaining progress. Kind 1 draws a rounded glow
 * that spreads outward as progress grows. Kind 2 strokes a rounded border whose alpha follows
 * progress. In kinds 1 and 2, offsetFactor is a corner radius converted from dp rather than an
 * offset.
 */
package app.ui3;

import kotlin.Unit;
import v0.c_2;
import kotlin.jvm.internal.Intrinsics;
import app.theme.ColorPalette;

public final class GraphicsLayerEffect implements e7.c_2 {
    public final int kind;
    /**
     * Holds a state holder with getValue for kinds 0 to 2, or an EntryAnimation whose progress
     * field is read in the default case; a type that does not match kind fails with
     * ClassCastException when h runs.
     */
    public final Object progress;
    public final float offsetFactor;

    public GraphicsLayerEffect(Object obj, float f, int i) {
        this.kind = i;
        this.progress = obj;
        this.offsetFactor = f;
    }

    @Override
    public final Object h(Object obj) {
        float f = this.offsetFactor;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                c_2 progress = (c_2) this.progress;
                f2.g0_2 graphicsLayer = (f2.g0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setAlpha(((Number) progress.getValue()).floatValue());
                // At progress 0 the layer sits offsetFactor pixels to the side and at progress 1
                // it reaches 0; for example, progress 0.25 with offsetFactor 40 gives translationX
                // 30.
                graphicsLayer.setTranslationX((1.0f - ((Number) progress.getValue()).floatValue()) * f);
                return unit;
            }
            case 1: {
                c_2 progress = (c_2) this.progress;
                h2.d_2 drawBehind = (h2.d_2) obj;
                Intrinsics.checkNotNullParameter(drawBehind, "$this$drawBehind");
                float floatValue = ((Number) progress.getValue()).floatValue();
                // At zero or negative progress nothing is drawn.
                if (floatValue > 0.0f) {
                    // The glow extends up to 6 dp past each edge; at progress 0.5 it extends 3 dp.
                    float spread = drawBehind.dpToPx(6) * floatValue;
                    // Alpha scales with progress up to 0.16 at full progress.
                    long color = f2.r_2.b(floatValue * 0.16f, f2.n_2.c(690173926));
                    float start = -spread;
                    // Packs x into the high 32 bits and y into the low 32 bits. Both are -spread,
                    // so the rectangle starts up and to the left of the element's origin.
                    long topLeft = (long) Float.floatToRawIntBits(start) << 32 | Float.floatToRawIntBits(start) & 0xffffffffL;
                    float width = Float.intBitsToFloat((int) (drawBehind.getSize() >> 32));
                    float growth = 2 * spread;
                    float grownHeight = Float.intBitsToFloat((int) (drawBehind.getSize() & 0xffffffffL)) + growth;
                    // Width and height each grow by 2 * spread to cover both sides; for example, a
                    // 100x40 px box with a spread of 6 px becomes 112x52.
                    long size = (long) Float.floatToRawIntBits(width + growth) << 32
                            | Float.floatToRawIntBits(grownHeight) & 0xffffffffL;
                    // The radius grows by the same spread, so the glow's corners stay concentric
                    // with the element's own corner radius.
                    float radius = drawBehind.dpToPx(f) + spread;
                    long radiusBits = Float.floatToRawIntBits(radius);
                    // The corner radius packs the same value for x and y.
                    h2.d_2.H(drawBehind, color, topLeft, size, Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, null, 240);
                }
                return unit;
            }
            case 2: {
                c_2 progress = (c_2) this.progress;
                h2.d_2 drawBehind2 = (h2.d_2) obj;
                Intrinsics.checkNotNullParameter(drawBehind2, "$this$drawBehind");
                float floatValue2 = ((Number) progress.getValue()).floatValue();
                if (floatValue2 > 0.0f) {
                    float two = 2;
                    // The stroke is 2 dp wide.
                    float strokeWidth = drawBehind2.dpToPx(two);
                    long copy = f2.r_2.b(floatValue2, ColorPalette.swatch11);
                    float f3 = strokeWidth / two;
                    // A stroke is centred on its path, so the rectangle is inset by half the
                    // stroke width and shrunk by one full width. This keeps the whole line inside
                    // the element's bounds.
                    long inset = (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f3) & 0xffffffffL;
                    float innerWidth = Float.intBitsToFloat((int) (drawBehind2.getSize() >> 32)) - strokeWidth;
                    float innerHeight = Float.intBitsToFloat((int) (drawBehind2.getSize() & 0xffffffffL)) - strokeWidth;
                    long size = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                    // Subtracting half the stroke makes the stroke's outer edge match a corner
                    // radius of offsetFactor dp.
                    float radius = drawBehind2.dpToPx(f) - f3;
                    // The g_2 style argument carries strokeWidth, so the rounded rectangle is
                    // outlined instead of filled.
                    h2.d_2.H(drawBehind2, copy, inset, size,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                            new h2.g_2(strokeWidth, 0.0f, 0, 0, 30), 224);
                }
                return unit;
            }
            default: {
                EntryAnimation animation = (EntryAnimation) this.progress;
                f2.g0_2 graphicsLayer2 = (f2.g0_2) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                // Applies the same fade and slide as kind 0, but reads progress from the
                // EntryAnimation's field.
                graphicsLayer2.setAlpha(((Number) animation.progress.getValue()).floatValue());
                graphicsLayer2.setTranslationX((1 - ((Number) animation.progress.getValue()).floatValue()) * f);
                return unit;
            }
        }
    }
}
