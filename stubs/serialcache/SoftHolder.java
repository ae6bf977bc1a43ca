// Stand-in for kotlinx.serialization.internal.MutableSoftReference (named serialcache.SoftHolder where it is
// used): a soft reference that can be replaced (under the holder's lock).
package serialcache;

import java.lang.ref.SoftReference;

public final class SoftHolder {

    public volatile SoftReference reference = new SoftReference(null);
}
