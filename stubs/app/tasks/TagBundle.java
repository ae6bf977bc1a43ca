// Stand-in for androidx.camera.core.impl.TagBundle (app.tasks.TagBundle): tags carried by capture requests.
package app.tasks;

import android.util.ArrayMap;

public class TagBundle {

    public static final TagBundle EMPTY = new TagBundle(new ArrayMap());

    public final ArrayMap tags;

    public TagBundle(ArrayMap tags) {
        this.tags = tags;
    }
}
