// Stand-in for androidx.core.content.res.ResourcesCompat (obfuscated d4.h_2): a = loadFont, the font
// resource as a Typeface.
package d4;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class h_2 {

    private h_2() {
    }

    public static Typeface a(Context context, int id, TypedValue value, int style, Object callback,
            boolean isRequestFromLayoutInflator) {
        Typeface typeface = context.getResources().getFont(id);
        return style == 0 || typeface == null ? typeface : Typeface.create(typeface, style);
    }
}
