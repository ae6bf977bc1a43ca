// Stand-in for kotlinx.serialization.internal.CacheEntry (named serialcache.CacheEntry where it is used): a
// serializer kept in the cache.
package serialcache;

import kotlinx.serialization.KSerializer;

public final class CacheEntry {

    public final KSerializer serializer;

    public CacheEntry(KSerializer serializer) {
        this.serializer = serializer;
    }
}
