/*
 * Holds the palette as static long constants, each produced through f2.n_2 once when the class
 * first loads, then exposes some of them under role names. Java runs static initializers in source
 * order, so the swatches are filled in three stages: the field initializers, then the static
 * block, then the role fields. The role fields only copy values that are already computed, so
 * several roles can share one value.
 */
package app.theme;


public abstract class ColorPalette {
    /**
     * Every argument given to d is above Integer.MAX_VALUE (2147483647), so it is written as a
     * long literal. The smallest of them is 4278190080.
     */
    public static final long swatch01 = f2.n_2.d(4294967295L);
    public static final long swatch02 = f2.n_2.d(4294375155L);
    public static final long swatch03 = f2.n_2.d(4294967295L);
    public static final long swatch04 = f2.n_2.d(4279179049L);
    public static final long swatch05 = f2.n_2.d(4281942874L);
    public static final long swatch06 = f2.n_2.d(4285034886L);
    public static final long swatch07 = f2.n_2.d(4288324015L);
    public static final long swatch08 = f2.n_2.d(4291283923L);
    /**
     * Every argument given to c fits in an int, from 168761129 up to 1387552779. swatch13 and
     * swatch37 pass the same argument, 1294153702.
     */
    public static final long swatch09 = f2.n_2.c(470882867);
    public static final long swatch10 = f2.n_2.c(806427187);
    public static final long swatch11 = f2.n_2.d(4280498150L);
    public static final long swatch12 = f2.n_2.d(4293454845L);
    public static final long swatch13 = f2.n_2.c(1294153702);
    public static final long swatch14 = f2.n_2.d(4279016021L);
    public static final long swatch15 = f2.n_2.d(4292867048L);
    public static final long swatch16 = f2.n_2.d(4290011147L);
    public static final long swatch17 = f2.n_2.d(4294700763L);
    public static final long swatch18 = f2.n_2.c(1387552779);
    public static final long swatch19 = f2.n_2.d(4291835691L);
    public static final long swatch20 = f2.n_2.d(4294698723L);
    public static final long swatch21 = f2.n_2.d(4290363340L);
    public static final long swatch22 = f2.n_2.d(4292533731L);
    public static final long swatch23 = f2.n_2.d(4294178037L);
    public static final long swatch24 = f2.n_2.c(1376720681);
    public static final long swatch25 = f2.n_2.c(252779059);
    public static final long swatch26 = f2.n_2.c(170080230);
    public static final long swatch27 = f2.n_2.c(168892979);
    public static final long swatch28 = f2.n_2.c(219224627);
    public static final long swatch29 = f2.n_2.d(4278190080L);
    public static final long swatch30 = f2.n_2.d(4278914580L);
    public static final long swatch31 = f2.n_2.d(4286417919L);
    /**
     * These are blank finals, so Java requires each to be assigned exactly once. The static block
     * below is the only place that assigns swatch32 through swatch41.
     */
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
        // Runs after the field initializers above and before the role fields below, because static
        // initializers execute in textual order.
        f2.n_2.d(4282011135L);
        f2.n_2.d(4279904184L);
        swatch32 = f2.n_2.c(219092777);
        swatch33 = f2.n_2.c(336533289);
        f2.n_2.c(168761129);
        swatch34 = f2.n_2.c(437196585);
        swatch35 = f2.n_2.c(1109604326);
        swatch36 = f2.n_2.c(1193490406);
        swatch37 = f2.n_2.c(1294153702);
        f2.n_2.c(522401766);
        swatch38 = f2.n_2.c(438515686);
        swatch39 = f2.n_2.c(953169707);
        f2.n_2.c(449853227);
        swatch40 = f2.n_2.c(856626985);
        swatch41 = f2.n_2.c(1074730793);
    }

    // The roles by name, as the subscription cards (subscription.util.MiscUtils) name them.
    public static final long textPrimary = swatch04;
    public static final long textSecondary = swatch05;
    public static final long textTertiary = swatch06;
    public static final long textMuted = swatch07;
    public static final long border = swatch09;
    public static final long accent = swatch11;
    public static final long accentSoft = swatch12;
    public static final long warning = swatch16;
    public static final long warningSoft = swatch17;
    public static final long warningBorder = swatch18;
    public static final long error = swatch19;
    /**
     * surface and card copy swatch03 and swatch01, which were both built from the same argument,
     * 4294967295.
     */
    public static final long surface = swatch03;
    public static final long card = swatch01;
    /**
     * cardGlow reads swatch32, which is assigned only in the static block. This line and the other
     * role fields must therefore stay below that block, or reading a blank final before its
     * assignment stops the class from compiling.
     */
    public static final long cardGlow = swatch32;
    public static final long rowPressed = swatch26;
    public static final long footerPressed = swatch27;
}
