// Stand-in for appcompat's TintInfo as the code names it (app.tint.TintInfo): a tint list and mode, each with a
// flag saying whether it is set.
package app.tint;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
