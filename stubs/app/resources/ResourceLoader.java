// Stand-in for appcompat's AppCompatResources as the code names it (app.resources.ResourceLoader): a drawable by
// resource id.
package app.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceLoader {
    private ResourceLoader() {
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
