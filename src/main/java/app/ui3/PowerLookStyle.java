/*
 * Holds an immutable set of colours, a shadow list and two shade measurements for one look, and
 * provides two prebuilt instances. The static block builds LIGHT_STYLE field by field, then
 * derives DARK_STYLE from it through copy, so the dark look matches the light one in every field
 * but the four rim colours. equals, hashCode and toString all walk the fourteen fields in
 * constructor order. A new field therefore has to be added to the constructor, copy, those three
 * methods and the static initialisers together.
 */
package app.ui3;

import a0.e_2;
import app.theme.ColorPalette;
import java.util.List;

public final class PowerLookStyle {
    /**
     * A Shadow with zero for both numbers and f2.r_2.f as its colour; neither prebuilt style's
     * shadow list contains it.
     */
    public static final Shadow EMPTY_STYLE = new Shadow(0.0f, 0.0f, f2.r_2.f);
    public static final PowerLookStyle LIGHT_STYLE;
    public static final PowerLookStyle DARK_STYLE;
    public final long rimTop;
    public final long rimBottom;
    public final long rimLine;
    public final long rimShade;
    public final long discTop;
    public final long discBottom;
    public final long discLine;
    /**
     * An untyped List. The prebuilt styles fill it with Shadow values, and the dark style holds
     * the very same list instance as the light one.
     */
    public final List shadows;
    public final long lightIn;
    public final long shadeIn;
    public final float shadeDy;
    public final float shadeBlur;
    public final long glare;
    public final long icon;

    public PowerLookStyle(
            long rimTop, long rimBottom, long rimLine, long rimShade,
            long discTop, long discBottom, long discLine, List shadows,
            long lightIn, long shadeIn, float shadeDy, float shadeBlur,
            long glare, long icon
    ) {
        this.rimTop = rimTop;
        this.rimBottom = rimBottom;
        this.rimLine = rimLine;
        this.rimShade = rimShade;
        this.discTop = discTop;
        this.discBottom = discBottom;
        this.discLine = discLine;
        this.shadows = shadows;
        this.lightIn = lightIn;
        this.shadeIn = shadeIn;
        this.shadeDy = shadeDy;
        this.shadeBlur = shadeBlur;
        this.glare = glare;
        this.icon = icon;
    }

    /**
     * Each mask bit, in parameter order from 0x1 for rimTop to 0x2000 for icon, keeps the field
     * from s when set and takes the argument when clear, so arguments under set bits are ignored.
     * For example, mask 0x3FF0 sets bits 4 to 13, which keeps discTop through icon from s and
     * replaces only rimTop, rimBottom, rimLine and rimShade.
     */
    public static PowerLookStyle copy(PowerLookStyle s, long rimTop, long rimBottom, long rimLine, long rimShade,
                                      long discTop, long discBottom, long discLine, List shadows,
                                      long lightIn, long shadeIn, float shadeDy, float shadeBlur,
                                      long glare, long icon, int mask) {
        long rimTop2 = (mask & 1) != 0 ? s.rimTop : rimTop;
        long rimBottom2 = (mask & 2) != 0 ? s.rimBottom : rimBottom;
        long rimLine2 = (mask & 4) != 0 ? s.rimLine : rimLine;
        long rimShade2 = (mask & 8) != 0 ? s.rimShade : rimShade;
        long discTop2 = (mask & 0x10) != 0 ? s.discTop : discTop;
        long discBottom2 = (mask & 0x20) != 0 ? s.discBottom : discBottom;
        long discLine2 = (mask & 0x40) != 0 ? s.discLine : discLine;
        List shadows2 = (mask & 0x80) != 0 ? s.shadows : shadows;
        long lightIn2 = (mask & 0x100) != 0 ? s.lightIn : lightIn;
        long shadeIn2 = (mask & 0x200) != 0 ? s.shadeIn : shadeIn;
        float shadeDy2 = (mask & 0x400) != 0 ? s.shadeDy : shadeDy;
        float shadeBlur2 = (mask & 0x800) != 0 ? s.shadeBlur : shadeBlur;
        long glare2 = (mask & 0x1000) != 0 ? s.glare : glare;
        long icon2 = (mask & 0x2000) != 0 ? s.icon : icon;
        s.getClass();
        return new PowerLookStyle(rimTop2, rimBottom2, rimLine2, rimShade2, discTop2, discBottom2, discLine2,
                shadows2, lightIn2, shadeIn2, shadeDy2, shadeBlur2, glare2, icon2);
    }

    /**
     * Colours are compared through f2.r_2.c, the list through f7.p_2.a, and the two floats with
     * Float.compare. Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PowerLookStyle)) return false;
        PowerLookStyle o = (PowerLookStyle) other;
        if (!f2.r_2.c(rimTop, o.rimTop)) return false;
        if (!f2.r_2.c(rimBottom, o.rimBottom)) return false;
        if (!f2.r_2.c(rimLine, o.rimLine)) return false;
        if (!f2.r_2.c(rimShade, o.rimShade)) return false;
        if (!f2.r_2.c(discTop, o.discTop)) return false;
        if (!f2.r_2.c(discBottom, o.discBottom)) return false;
        if (!f2.r_2.c(discLine, o.discLine)) return false;
        if (!f7.p_2.a(shadows, o.shadows)) return false;
        if (!f2.r_2.c(lightIn, o.lightIn)) return false;
        if (!f2.r_2.c(shadeIn, o.shadeIn)) return false;
        if (Float.compare(shadeDy, o.shadeDy) != 0) return false;
        if (Float.compare(shadeBlur, o.shadeBlur) != 0) return false;
        if (!f2.r_2.c(glare, o.glare)) return false;
        return f2.r_2.c(icon, o.icon);
    }

    /**
     * Folds the fields in constructor order with multiplier 31 through the e_2 combine helpers. It
     * starts from rimTop's Long.hashCode and ends by adding icon's Long.hashCode to the running
     * value.
     */
    @Override
    public final int hashCode() {
        // Value is not used.
        int colorSeed = f2.r_2.h;
        int r = Long.hashCode(rimTop) * 31;
        r = e_2.combineLong(r, 31, rimBottom);
        r = e_2.combineLong(r, 31, rimLine);
        r = e_2.combineLong(r, 31, rimShade);
        r = e_2.combineLong(r, 31, discTop);
        r = e_2.combineLong(r, 31, discBottom);
        r = e_2.combineLong(r, 31, discLine);
        // The list hash is added to the running value rather than combined through a helper. The
        // sum is then multiplied by 31 before lightIn is mixed in.
        int result = shadows.hashCode() + r;
        int shadesHash = e_2.combineLong(result * 31, 31, lightIn);
        int afterShade = e_2.combineLong(shadesHash, 31, shadeIn);
        int floatMix = e_2.combineFloat(shadeDy, afterShade, 31);
        int withGlare = e_2.combineLong(e_2.combineFloat(shadeBlur, floatMix, 31), 31, glare);
        return Long.hashCode(icon) + withGlare;
    }

    /**
     * Colour fields are formatted through f2.r_2.i, while shadows, shadeDy and shadeBlur use their
     * own string forms. The output starts with PowerLook( rather than the class name.
     */
    @Override
    public final String toString() {
        String s1 = f2.r_2.i(rimTop);
        String s2 = f2.r_2.i(rimBottom);
        String s3 = f2.r_2.i(rimLine);
        String s4 = f2.r_2.i(rimShade);
        String s5 = f2.r_2.i(discTop);
        String s6 = f2.r_2.i(discBottom);
        String s7 = f2.r_2.i(discLine);
        String s8 = f2.r_2.i(lightIn);
        String s9 = f2.r_2.i(shadeIn);
        String s10 = f2.r_2.i(glare);
        String s11 = f2.r_2.i(icon);
        StringBuilder sb = new StringBuilder();
        sb.append("PowerLook(rimTop=").append(s1).append(", rimBottom=").append(s2)
                .append(", rimLine=").append(s3).append(", rimShade=").append(s4)
                .append(", discTop=").append(s5).append(", discBottom=").append(s6)
                .append(", discLine=").append(s7).append(", shadows=").append(shadows)
                .append(", lightIn=").append(s8).append(", shadeIn=").append(s9)
                .append(", shadeDy=").append(shadeDy).append(", shadeBlur=").append(shadeBlur)
                .append(", glare=").append(s10).append(", icon=").append(s11).append(")");
        return sb.toString();
    }

    static {
        // The light values are given in constructor order. The three shadows are wrapped into a
        // list by l5.t_2.O, and lightIn takes f2.r_2.c directly instead of building a colour.
        PowerLookStyle light = new PowerLookStyle(
                f2.n_2.d(4294507003L),
                f2.n_2.d(4293717746L),
                f2.n_2.c(185538345),
                f2.n_2.c(252647209),
                f2.n_2.d(4294967295L),
                f2.n_2.d(4294112247L),
                f2.n_2.c(302978857),
                l5.t_2.O(new Shadow[]{
                        new Shadow(1.0f, 2.0f, f2.n_2.c(302978857)),
                        new Shadow(10.0f, 20.0f, f2.n_2.c(386864937)),
                        new Shadow(24.0f, 44.0f, f2.n_2.c(302978857))
                }),
                f2.r_2.c,
                f2.n_2.c(185538345),
                4.0f,
                10.0f,
                f2.n_2.d(3657433087L),
                ColorPalette.swatch11
        );
        LIGHT_STYLE = light;

        // With mask 0x3FF0 only the four rim colours given here are used; the zero and null
        // arguments fall under set bits and are discarded. DARK_STYLE depends on light, so it has
        // to be built after LIGHT_STYLE.
        PowerLookStyle dark = copy(light,
                f2.n_2.d(4293980926L),
                f2.n_2.d(4292994812L),
                f2.n_2.c(438515686),
                f2.n_2.c(438515686),
                0L, 0L, 0L, null, 0L, 0L, 0.0f, 0.0f, 0L, 0L, 0x3FF0);
        DARK_STYLE = dark;
    }
}
