// Stand-in for appcompat's TintTypedArray as the code names it (app.net.CanvasState): a view's styled attributes.
package app.net;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class CanvasState {
    public final TypedArray typedArray;

    private CanvasState(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    public static CanvasState obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new CanvasState(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList getColorStateList(int index) {
        // Unlike TintTypedArray, a referenced color resource is not loaded through
        // AppCompatResources.
        return typedArray.getColorStateList(index);
    }

    public void recycle() {
        typedArray.recycle();
    }
}
