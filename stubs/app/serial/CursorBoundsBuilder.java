// Stand-in for androidx.compose's CursorAnchorInfoApi34Helper (the name the code uses:
// app.serial.CursorBoundsBuilder): addLine hands on to CursorAnchorInfo.Builder.addVisibleLineBounds (API 34).
package app.serial;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorBoundsBuilder {
    private CursorBoundsBuilder() {
    }

    public static CursorAnchorInfo.Builder addLine(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        return builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
