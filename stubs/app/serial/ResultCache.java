// Stand-in for kotlinx.serialization's ParametrizedCacheEntry as the code names it (app.serial.ResultCache): the
// results for one class, keyed by the list of its (wrapped) type arguments.
package app.serial;

import java.util.concurrent.ConcurrentHashMap;

public final class ResultCache {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
}
