// Stand-in for appcompat's ResourceManagerInternal.tintDrawable as the code names it (app.tint.DrawableTints):
// tints a drawable with the colour of the tint list for the given state, or clears its tint.
package app.tint;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTints {
    private DrawableTints() {
    }

    public static void applyTintList(Drawable drawable, TintInfo tint, int[] state) {
        if (!tint.hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        if (tint.tintList == null) {
            drawable.setColorFilter(null);
            return;
        }
        PorterDuff.Mode mode = tint.hasTintMode && tint.tintMode != null ? tint.tintMode : PorterDuff.Mode.SRC_IN;
        int color = tint.tintList.getColorForState(state, 0);
        drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
    }
}
