// Stand-in for kotlinx.serialization's ClassValueReferences as the code names it (app.serial.SerializerCache): one
// CacheEntry per class, made on first use.
package app.serial;

public final class SerializerCache extends ClassValue<CacheEntry> {

    @Override
    protected CacheEntry computeValue(Class<?> type) {
        return new CacheEntry();
    }
}
