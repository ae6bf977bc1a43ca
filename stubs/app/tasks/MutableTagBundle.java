// Stand-in for androidx.camera.core.impl.MutableTagBundle (app.tasks.MutableTagBundle): tags that can be added.
package app.tasks;

import android.util.ArrayMap;

public final class MutableTagBundle extends TagBundle {

    private MutableTagBundle(ArrayMap tags) {
        super(tags);
    }

    public static MutableTagBundle create() {
        return new MutableTagBundle(new ArrayMap());
    }

    public void putTag(String key, Object value) {
        tags.put(key, value);
    }
}
