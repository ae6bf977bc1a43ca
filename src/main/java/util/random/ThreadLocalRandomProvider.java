/*
 * Provides a Random per thread by reading it from a ThreadLocalInit built with argument 1.
 */
package util.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomWrapper {
    public final app.concurrent.ThreadLocalInit random;

    public ThreadLocalRandomProvider() {
        this.random = new app.concurrent.ThreadLocalInit(1);
    }

    @Override
    public final Random getRandom() {
        Object obj = this.random.get();
        // A null value from get() fails here instead of being returned.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Random) obj;
    }
}
