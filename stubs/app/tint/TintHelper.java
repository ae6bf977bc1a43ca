// Stand-in for appcompat's DrawableUtils as the code names it (app.tint.TintHelper): the tint mode of a tintMode
// attribute value.
package app.tint;

import android.graphics.PorterDuff;

public final class TintHelper {
    /** The tintMode attribute value that means SRC_IN, the default tint mode. */
    public static final int DEFAULT_MODE = 5;

    private TintHelper() {
    }

    /** The mode for the attribute value, or the given default for an unknown value. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
