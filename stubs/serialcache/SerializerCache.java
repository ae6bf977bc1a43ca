// Stand-in for kotlinx.serialization.internal.SerializerCache (named serialcache.SerializerCache where it is
// used): the serializer for a class, made once and kept.
package serialcache;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface SerializerCache {

    KSerializer getSerializer(KClass type);
}
