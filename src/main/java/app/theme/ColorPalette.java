package app.theme;

import graphics.ColorFactory;

/**
 * Constants are built once at class load. Inputs above Integer.MAX_VALUE go through fromLong, and
 * inputs that fit in an int use fromInt.
 */
public abstract class ColorPalette {
    public static final long swatch01 = ColorFactory.fromLong(4294967295L);
    public static final long swatch02 = ColorFactory.fromLong(4294375155L);
    /**
     * This uses the same input as swatch01, but the two are separate constants, so changing one
     * does not change the other.
     */
    public static final long swatch03 = ColorFactory.fromLong(4294967295L);
    public static final long swatch04 = ColorFactory.fromLong(4279179049L);
    public static final long swatch05 = ColorFactory.fromLong(4281942874L);
    public static final long swatch06 = ColorFactory.fromLong(4285034886L);
    public static final long swatch07 = ColorFactory.fromLong(4288324015L);
    public static final long swatch08 = ColorFactory.fromLong(4291283923L);
    public static final long swatch09 = ColorFactory.fromInt(470882867);
    public static final long swatch10 = ColorFactory.fromInt(806427187);
    public static final long swatch11 = ColorFactory.fromLong(4280498150L);
    public static final long swatch12 = ColorFactory.fromLong(4293454845L);
    public static final long swatch13 = ColorFactory.fromInt(1294153702);
    public static final long swatch14 = ColorFactory.fromLong(4279016021L);
    public static final long swatch15 = ColorFactory.fromLong(4292867048L);
    public static final long swatch16 = ColorFactory.fromLong(4290011147L);
    public static final long swatch17 = ColorFactory.fromLong(4294700763L);
    public static final long swatch18 = ColorFactory.fromInt(1387552779);
    public static final long swatch19 = ColorFactory.fromLong(4291835691L);
    public static final long swatch20 = ColorFactory.fromLong(4294698723L);
    public static final long swatch21 = ColorFactory.fromLong(4290363340L);
    public static final long swatch22 = ColorFactory.fromLong(4292533731L);
    public static final long swatch23 = ColorFactory.fromLong(4294178037L);
    public static final long swatch24 = ColorFactory.fromInt(1376720681);
    public static final long swatch25 = ColorFactory.fromInt(252779059);
    public static final long swatch26 = ColorFactory.fromInt(170080230);
    public static final long swatch27 = ColorFactory.fromInt(168892979);
    public static final long swatch28 = ColorFactory.fromInt(219224627);
    public static final long swatch29 = ColorFactory.fromLong(4278190080L);
    public static final long swatch30 = ColorFactory.fromLong(4278914580L);
    public static final long swatch31 = ColorFactory.fromLong(4286417919L);
    public static final long swatch32;
    public static final long swatch33;
    public static final long swatch34;
    public static final long swatch35;
    public static final long swatch36;
    public static final long swatch37;
    public static final long swatch38;
    public static final long swatch39;
    public static final long swatch40;
    public static final long swatch41;

    static {
        // The field initializers above run before this block. swatch32 to swatch41 are final and
        // assigned only here, so each needs exactly one assignment in this block or the class will
        // not compile.
        ColorFactory.fromLong(4282011135L);
        ColorFactory.fromLong(4279904184L);
        swatch32 = ColorFactory.fromInt(219092777);
        swatch33 = ColorFactory.fromInt(336533289);
        ColorFactory.fromInt(168761129);
        swatch34 = ColorFactory.fromInt(437196585);
        swatch35 = ColorFactory.fromInt(1109604326);
        swatch36 = ColorFactory.fromInt(1193490406);
        // This uses the same input as swatch13 but stays a separate constant.
        swatch37 = ColorFactory.fromInt(1294153702);
        ColorFactory.fromInt(522401766);
        swatch38 = ColorFactory.fromInt(438515686);
        swatch39 = ColorFactory.fromInt(953169707);
        ColorFactory.fromInt(449853227);
        swatch40 = ColorFactory.fromInt(856626985);
        swatch41 = ColorFactory.fromInt(1074730793);
    }
}
