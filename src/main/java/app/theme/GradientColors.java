/*
 * Keeps eight r_2 values, each built once at class load from four float arguments and then shared
 * by every reader.
 */
package app.theme;

import v0.r_2;

public abstract class GradientColors {
    public static final r_2 colorTone1 = new r_2(0.22f, 1f, 0.36f, 1f);
    /**
     * The second argument here is 1.56, the largest in this set; the next largest is 1.06.
     */
    public static final r_2 colorTone2 = new r_2(0.34f, 1.56f, 0.64f, 1f);
    public static final r_2 colorTone3 = new r_2(0.4f, 0f, 0.2f, 1f);
    public static final r_2 colorTone4 = new r_2(0.2f, 1.06f, 0.35f, 1f);
    public static final r_2 colorTone5 = new r_2(0.3f, 0.6f, 0.35f, 1f);
    public static final r_2 colorTone6 = new r_2(0.2f, 0.9f, 0.25f, 1f);
    public static final r_2 colorTone7 = new r_2(0.3f, 0.9f, 0.3f, 1f);
    public static final r_2 colorTone8 = new r_2(0.36f, 0.07f, 0.19f, 0.97f);
}
