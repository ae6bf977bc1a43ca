// Stand-in for kotlinx.serialization's MutableSoftReference as the code names it (app.serial.CacheEntry): a
// replaceable soft reference to the per-class cache.
package app.serial;

import java.lang.ref.SoftReference;

public final class CacheEntry {
    public volatile SoftReference ref = new SoftReference(null);
}
