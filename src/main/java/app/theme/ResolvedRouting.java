package app.theme;

/**
 * A text role of the app's typography (the TypographyScale constants): font weight, size in sp,
 * line height as a multiple of the size, letter spacing in em, an optional fixed line height in
 * sp, and the Kotlin defaults mask of its constructor. Bit 5 of the mask clear means the role is
 * set in capitals.
 */
public final class ResolvedRouting {
    public final int weight;
    public final float size;
    public final float lineHeight;
    public final float letterSpacing;
    public final Float lineHeightSp;
    public final boolean allCaps;

    public ResolvedRouting(int weight, float size, float lineHeight, float letterSpacing, Float lineHeightSp, int defaults) {
        this.weight = weight;
        this.size = size;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.lineHeightSp = lineHeightSp;
        this.allCaps = (defaults & 32) == 0;
    }

    /** The TextStyle of this role at the given font scale, in color, with an optional weight and italic. */
    public i3.k0_2 toTextStyle(float fontScale, long color, Integer weight, Boolean italic) {
        float fontSize = this.size * fontScale;
        float lineHeightSp = this.lineHeightSp != null ? this.lineHeightSp * fontScale : fontSize * this.lineHeight;
        m3.r_2 fontWeight = new m3.r_2(weight != null ? weight : this.weight);
        Object fontStyle = italic != null ? (italic ? 1 : 0) : null;
        return new i3.k0_2(color, sp(fontSize), fontWeight, fontStyle, TypographyComponents.montserratFamily,
                em(this.letterSpacing), 0, sp(lineHeightSp), null, null, 0);
    }

    /** A TextUnit in sp (Compose packs the unit type above the float bits). */
    private static long sp(float value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** A TextUnit in em. */
    private static long em(float value) {
        return (2L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** toTextStyle, as the subscription cards call it. */
    public i3.k0_2 resolve(float fontScale, long color, Integer weight, Boolean italic) {
        return toTextStyle(fontScale, color, weight, italic);
    }

    /** The font size in sp at the given font scale. */
    public float fontSize(float fontScale) {
        return this.size * fontScale;
    }
}
