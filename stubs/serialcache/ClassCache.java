// Stand-in for kotlinx.serialization.internal.ClassValueReferences (named serialcache.ClassCache where it is
// used): one SoftHolder per class, made on first get.
package serialcache;

public final class ClassCache extends ClassValue<SoftHolder> {

    @Override
    protected SoftHolder computeValue(Class<?> type) {
        return new SoftHolder();
    }
}
